/*
 * Screen for choosing between global routing and a per-app list. initViews wires every click to
 * onClick and calls initData, which refreshes the mode UI. In custom mode that starts an
 * AppProxyManager.loadAppProxyLists load, whose two lists reach the ProxyItemAdapter on the UI
 * thread. Mode switches, adapter change notices and successful imports from
 * ProxyOptionDialogFragment set mAppProxySettingChanged. Leaving through finish or back then
 * starts an intent carrying EXTRA_VALUE_CHANGE_APP_PROXY.
 */
package com.drasato.vpn.common.appproxy;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.drasato.vpn.common.R;
import com.drasato.vpn.common.ui.CommonActivity;
import com.bribeza.base.BloodCountryCervical.CacheManager;

import java.util.ArrayList;
import java.util.List;

public class ProxyAppsActivity extends CommonActivity implements ProxyChangeListener, View.OnClickListener {

    /**
     * Sent as the extra value in launchHomeActivity's intent.
     */
    public static final int EXTRA_VALUE_CHANGE_APP_PROXY = 3002;
    private TextView mTvProxyInfo;
    private ProxyItemAdapter mProxyItemAdapter;
    private ImageView mImgGlobalModeStatus, mImgCustomModeStatus;
    private RelativeLayout mRlAppProxyList;
    /**
     * isLoading blocks a second load while one is in flight; it is cleared at the start of the
     * load callback.
     */
    private boolean isLoading;
    private boolean mAppProxySettingChanged;
    /**
     * Value the select-all button flips and hands to the adapter; updateAppProxyList presets it
     * from which of the two lists came back empty.
     */
    private boolean mSelectAllSwitch;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_proxy_app);
        initViews();
    }

    private void initViews() {
        setTitle(R.string.app_proxy_title);

        mImgGlobalModeStatus = (ImageView) findViewById(R.id.img_global_mode_status);
        mImgCustomModeStatus = (ImageView) findViewById(R.id.img_custom_mode_status);
        mRlAppProxyList = (RelativeLayout) findViewById(R.id.rl_app_proxy_list);

        mProxyItemAdapter = new ProxyItemAdapter(getApplicationContext());
        mProxyItemAdapter.setOnProxyChangeListener(this);
        RecyclerView mAppProxyList = (RecyclerView) findViewById(R.id.app_proxy_list);
        mAppProxyList.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        mAppProxyList.setAdapter(mProxyItemAdapter);
        mAppProxyList.hasFixedSize();

        //mode status icons
        mImgGlobalModeStatus.setOnClickListener(this);
        mImgCustomModeStatus.setOnClickListener(this);

        //mode status rows
        findViewById(R.id.rl_global_mode_status).setOnClickListener(this);
        findViewById(R.id.ll_custom_mode_status).setOnClickListener(this);

        //select all
        findViewById(R.id.menu_app_proxy_select_all).setOnClickListener(this);

        //more option
        findViewById(R.id.menu_app_proxy_more).setOnClickListener(this);

        //toolbar
        findViewById(R.id.iv_toolbar_back).setOnClickListener(this);

        mTvProxyInfo = (TextView)findViewById(R.id.tv_proxy_info);

        initData();
    }

    /**
     * Starts a new-task intent whose action and extra key come from exitNotice, with
     * EXTRA_VALUE_CHANGE_APP_PROXY as the extra value. Any failure, such as
     * ActivityNotFoundException when nothing matches the action, is caught and printed.
     */
    private void launchHomeActivity() {
        try {
            Intent intent = new Intent();
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            com.github.shadowsocks.StopTestingIterations_2 exitNotice = com.github.shadowsocks.StopTestingIterations_2.TreeJumpedRectangular;
            intent.setAction(exitNotice.PribeZo());
            intent.putExtra(exitNotice.StopTestingIterations(), ProxyAppsActivity.EXTRA_VALUE_CHANGE_APP_PROXY);
            startActivity(intent);
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    /**
     * Global mode hides the list and counter. Custom mode shows them and requests a fresh load, so
     * each switch into custom mode reloads the list.
     */
    private void refreshProxyModeUI() {
        if (AppProxyManager.isGlobalProxyMode()) {
            mImgCustomModeStatus.setImageResource(R.mipmap.usa_ic_region_normal);
            mImgGlobalModeStatus.setImageResource(R.mipmap.usa_ic_region_selected);
            mRlAppProxyList.setVisibility(View.GONE);
            mTvProxyInfo.setVisibility(View.GONE);
        } else {
            mImgCustomModeStatus.setImageResource(R.mipmap.usa_ic_region_selected);
            mImgGlobalModeStatus.setImageResource(R.mipmap.usa_ic_region_normal);
            mRlAppProxyList.setVisibility(View.VISIBLE);
            mTvProxyInfo.setVisibility(View.VISIBLE);
            updateAppProxyList();
        }
    }

    private void updateAppProxyList() {
        if (isLoading) {
            return;
        }

        isLoading = true;
        AppProxyManager.loadAppProxyLists(getApplicationContext(), new AppProxyManager.AppsLoadCallback() {
            @Override
            public void onAppsLoaded(final List<com.drasato.vpn.common.bean.AppInfo> proxiedApps, final List<com.drasato.vpn.common.bean.AppInfo> notProxiedApps) {
                // Cleared before the null check, so a result with both lists null still lets a
                // later call retry.
                isLoading = false;
                // Both null means no installed apps were found; the progress bar stays visible in
                // that case.
                if (proxiedApps == null && notProxiedApps == null) {
                    return;
                }

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // If both lists are empty, the second check runs last and the switch ends
                        // true.
                        if (proxiedApps == null || proxiedApps.size() == 0) {
                            mSelectAllSwitch = false;
                        }

                        if (notProxiedApps == null || notProxiedApps.size() == 0) {
                            mSelectAllSwitch = true;
                        }

                        findViewById(R.id.app_proxy_progress_bar).setVisibility(View.GONE);
                        mProxyItemAdapter.notifyListWithData(proxiedApps, notProxiedApps);
                        // Counter shows proxied/total from AppProxyManager's statics, e.g.
                        // (35/40).
                        mTvProxyInfo.setText("(" + AppProxyManager.proxiedAppCount + "/"+AppProxyManager.totalAppCount+")");
                    }
                });
            }
        });
    }

    /**
     * Writes and refreshes only when the mode actually changes, so tapping the already selected
     * mode doesn't mark the settings as changed.
     */
    private void updateProxyMode(boolean mode) {
        if (AppProxyManager.isGlobalProxyMode() != mode) {
            mAppProxySettingChanged = true;
            CacheManager.put(AppProxyManager.globalProxyModeKey, mode);
            refreshProxyModeUI();
        }
    }

    @Override
    public void finish() {
        // The intent is started after super.finish(), and only when something changed on this
        // screen.
        super.finish();
        if (mAppProxySettingChanged) {
            launchHomeActivity();
        }
    }

    public void initData() {
        refreshProxyModeUI();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if (mAppProxySettingChanged) {
            launchHomeActivity();
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.img_global_mode_status || v.getId() == R.id.rl_global_mode_status) {
            updateProxyMode(true);
        } else if (v.getId() == R.id.img_custom_mode_status || v.getId() == R.id.ll_custom_mode_status) {
            updateProxyMode(false);
        } else if (v.getId() == R.id.menu_app_proxy_select_all) {
            mSelectAllSwitch = !mSelectAllSwitch;
            mProxyItemAdapter.switchAllAppProxySelectStatus(mSelectAllSwitch);
        } else if (v.getId() == R.id.menu_app_proxy_more) {
            ProxyOptionDialogFragment optionDialogFragment = new ProxyOptionDialogFragment();
            optionDialogFragment.setOnImportProxyConfigListener(new AppProxyManager.ImportCallback() {
                // Invoked from AppProxyManager's executor Runnable, so the UI work is posted with
                // runOnUiThread. The adapter is emptied and the progress bar shown before initData
                // refreshes the mode and reloads the list from what the import stored.
                @Override
                public void onSuccess() {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            mAppProxySettingChanged = true;
                            findViewById(R.id.app_proxy_progress_bar).setVisibility(View.VISIBLE);
                            mProxyItemAdapter.notifyListWithData(new ArrayList<com.drasato.vpn.common.bean.AppInfo>(), new ArrayList<com.drasato.vpn.common.bean.AppInfo>());
                            initData();
                        }
                    });
                }

                @Override
                public void onFailure() {

                }
            });
            optionDialogFragment.show(getSupportFragmentManager(), "proxy_option_dialog_show_tag");

        } else if (v.getId() == R.id.iv_toolbar_back) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        AppProxyHelper.clearCacheLater();
    }

    @Override
    public void onProxyChange() {
        mAppProxySettingChanged = true;
        mTvProxyInfo.setText("(" + AppProxyManager.proxiedAppCount + "/"+AppProxyManager.totalAppCount+")");
    }
}
