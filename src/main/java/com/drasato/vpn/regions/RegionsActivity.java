/*
 * Runs the server list screen. Each response from RegionsViewModel becomes a smart-connect row and
 * then, for each group, an expandable header with its normal and then VIP ServerItems, after which
 * the saved scroll position is reapplied. Pull-to-refresh and the repair button ask for a forced
 * fetch; initServer hands the result of NowLegacyContained() to RegionsDataCenter. Tapping a row
 * saves the group and opens home. If the group is all VIP and ButEffortComplexity() is false, a
 * loading dialog comes first, and closing it starts the "ad_scenes_unblock_vip_server" call, which
 * must report rewarded before connecting.
 */
package com.drasato.vpn.regions;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bribeza.base.util.ToastUtils;
import com.github.shadowsocks.database.Profile;
import com.drasato.vpn.HomeGuideHelper;
import com.drasato.vpn.R;
import com.drasato.vpn.common.cloud.CloudConfigManager;
import com.drasato.vpn.common.cloud.CloudServerGroups;
import com.drasato.vpn.common.regions.server.bean.ServerGroup;
import com.drasato.vpn.common.regions.server.bean.ServerResponse;
import com.drasato.vpn.common.regions.server.vm.RegionsViewModel;
import com.drasato.vpn.common.regions.server.vm.RegionsDataCenter;
import com.drasato.vpn.common.report.biz.UacReportUtils;
import com.drasato.vpn.common.ui.CommonActivity;
import com.drasato.vpn.regions.NodeSensorTransformed.ServerHeaderItem;
import com.drasato.vpn.regions.NodeSensorTransformed.SmartConnectItem;
import com.drasato.vpn.regions.NodeSensorTransformed.ServerItem;
import com.drasato.vpn.regions.newlocation.RequestLocationDialog;
import com.xwray.groupie.GroupAdapter;

import java.util.ArrayList;
import java.util.List;

public class RegionsActivity extends CommonActivity implements View.OnClickListener, OnServerClickListener {
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private RecyclerView mServerListView;
    private GroupAdapter mListGroupAdapter;
    private VipGetLoadingDialogFragment mLoadingDialogFragment;
    /**
     * Saved from the top child on each scroll-state change and reapplied after every rebuild; both
     * start at 0, so the first load lands at position 0, offset 0.
     */
    private int mListViewLastPosition;
    private int mListViewLastOffset;


    /**
     * SINGLE_TOP with CLEAR_TOP makes an existing instance in the task come to the top and receive
     * onNewIntent instead of a second copy; the Activity and Context overloads start it through
     * different helpers.
     */
    public static void startRegionActivity(Activity activity) {
        Intent intent = new Intent(activity, RegionsActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        com.bribeza.base.util.TreeJumpedRectangular_2.BloodCountryCervical(activity, intent);
    }

    public static void startRegionActivity(Context context) {
        Intent intent = new Intent(context, RegionsActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        com.bribeza.base.util.TreeJumpedRectangular_2.PribeZo(context, intent);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // setIntent runs first so that later getIntent() calls see the new intent; initServer then
        // pushes the current data again.
        setIntent(intent);
        super.onNewIntent(intent);
        initServer();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_regions);
        // initUI must run first because the observer set up in initVM uses the refresh layout and
        // the adapter.
        initUI();
        initVM();
        initServer();
        handlerIntent();
        // Registers the scene "ad_scenes_region_back", the same scene that showBackAds later
        // passes.
        com.telsavio.handler.JsDoubleAbsolute.PribeZo_2.NikeCosmicCollapsed(this, "ad_scenes_region_back");
    }

    private void handlerIntent() {
        if (getIntent() == null) return;
    }

    private void initServer() {
        RegionsDataCenter.getInstance().notifyResponse(com.drasato.vpn.common.cloud.PribeZo_2.NowLegacyContained());
    }

    private void initUI() {
        mSwipeRefreshLayout = findViewById(R.id.regions_refresh);
        mServerListView = findViewById(R.id.region_server_list);
        mListGroupAdapter = new GroupAdapter<>();
        mServerListView.setHasFixedSize(true);
        mServerListView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        mServerListView.setAdapter(mListGroupAdapter);
        // The top position is recorded on every scroll-state change, so the last record comes from
        // where scrolling stopped.
        mServerListView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                if (layoutManager != null) {
                    getPositionAndOffset();
                }
            }
        });
        findViewById(R.id.iv_toolbar_back).setOnClickListener(this);
        findViewById(R.id.regions_repair_btn).setOnClickListener(this);
        findViewById(R.id.regions_request_new_location_btn).setOnClickListener(this);
        mSwipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.color_FDBC00));
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                com.drasato.vpn.common.cloud.PribeZo_2.BytesMotionEvaluation(getApplicationContext(), true, null);
            }
        });
        // The spinner runs from creation until the observer receives a response with non-null
        // groups.
        mSwipeRefreshLayout.setRefreshing(true);
    }

    /**
     * The offset is the top child's top edge relative to the list, which is negative when it is
     * partly scrolled off; top -40 at position 3 restores to position 3 with offset -40. The cast
     * relies on the LinearLayoutManager set in initUI.
     */
    private void getPositionAndOffset() {
        RecyclerView recyclerView = mServerListView;
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        //获取可视的第一个view
        View topView = layoutManager.getChildAt(0);
        if (topView != null) {
            //获取与该view的顶部的偏移量
            mListViewLastOffset = topView.getTop();
            //得到该View的数组位置
            mListViewLastPosition = layoutManager.getPosition(topView);
        }
    }


    private void initVM() {
        RegionsViewModel viewModel = new ViewModelProvider(this).get(RegionsViewModel.class);
        viewModel.getMutableLiveData().observe(RegionsActivity.this, serverResponse -> {
            // Responses that are null or have null groups are ignored, which leaves the spinner
            // running and the old list in place.
            if (serverResponse != null && serverResponse.serverGroups != null) {
                if (mSwipeRefreshLayout.isRefreshing()) mSwipeRefreshLayout.setRefreshing(false);
                refreshServerGroup(serverResponse);
            }
        });
    }

    /**
     * Rebuilds the whole list on each response. The smart-connect row comes first, then each group
     * is wrapped in a NodeSensorTransformed_2 around its ServerHeaderItem, with normal rows before
     * VIP rows. The list is raw because it mixes item types.
     */
    private void refreshServerGroup(@NonNull ServerResponse serverResponse) {
        List groupList = new ArrayList<>();
        groupList.add(new SmartConnectItem(serverResponse.serverGroups, this));
        // VIP status is read once per rebuild and given to every row, so a change shows only after
        // the next response.
        boolean isVip = com.drasato.vpn.common.StopTestingIterations.PribeZo_2.WeakProtectVertically().FinDisposeVolatile();
        for (ServerGroup serverGroup : serverResponse.serverGroups) {
            ServerHeaderItem serverGroupItem = new ServerHeaderItem(serverGroup, this);
            com.xwray.groupie.NodeSensorTransformed_2 groupItem = new com.xwray.groupie.NodeSensorTransformed_2(serverGroupItem, true);
            for (Profile profile : serverGroup.getNormalServersLimited()) {
                groupItem.JsDoubleAbsolute(new ServerItem(serverGroup, profile, this, isVip));
            }
            for (Profile profile : serverGroup.getVipServersLimited()) {
                groupItem.JsDoubleAbsolute(new ServerItem(serverGroup, profile, this, isVip));
            }

            groupList.add(groupItem);
        }
        // After the adapter update, the saved top position and offset are reapplied so a refresh
        // does not jump the user back to the top.
        mListGroupAdapter.update(groupList);
        //不是第一次加载
        if (mServerListView.getLayoutManager() != null && mListViewLastPosition >= 0) {
            ((LinearLayoutManager) (mServerListView.getLayoutManager())).scrollToPositionWithOffset(mListViewLastPosition, mListViewLastOffset);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        showBackAds();
    }

    private void showBackAds() {
        com.telsavio.handler.JsDoubleAbsolute.PribeZo_2.FlushWritingSeventeen(this, "ad_scenes_region_back", null);
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_toolbar_back:
                finish();
                showBackAds();
                break;
            case R.id.regions_repair_btn:
                // The repair button does the same forced fetch as pull-to-refresh; the observer
                // hides the spinner on the next valid response.
                mSwipeRefreshLayout.setRefreshing(true);
                com.drasato.vpn.common.cloud.PribeZo_2.BytesMotionEvaluation(getApplicationContext(), true, null);
                break;
            case R.id.regions_request_new_location_btn:
                RequestLocationDialog.showDialog(getSupportFragmentManager());
                break;
            default:
                break;
        }
    }

    /**
     * Saves the selection before leaving so that home and later row bindings (isCurrentlySelected)
     * read it.
     */
    private void doConnect(ServerGroup serverGroup) {
        CloudServerGroups.saveSelectedGroup(serverGroup);
        HomeGuideHelper.openHomeForGetTime(getApplicationContext());
        finish();
    }

    @Override
    public void onClick(ServerGroup serverGroup) {
        UacReportUtils.clickRegions(getApplicationContext());
        // Only groups where isAllVip() is true, and only when ButEffortComplexity() is false, go
        // through the dialog and the video; everything else connects directly.
        if (serverGroup.isAllVip() && !com.drasato.vpn.common.StopTestingIterations.PribeZo_2.WeakProtectVertically().ButEffortComplexity()) {
            showLoadingVideoDialog(serverGroup);
        } else doConnect(serverGroup);
    }

    private void showLoadingVideoDialog(ServerGroup serverGroup) {

        // Dismisses any earlier dialog so that only one is tracked at a time.
        if (mLoadingDialogFragment != null) {
            mLoadingDialogFragment.dismiss();
            mLoadingDialogFragment = null;
        }
        mLoadingDialogFragment = new VipGetLoadingDialogFragment();
        // The video flow starts on any dismissal of the dialog, whatever caused it.
        mLoadingDialogFragment.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                com.telsavio.handler.JsDoubleAbsolute.StopTestingIterations_2.TrashMattingFlatness(RegionsActivity.this, "ad_scenes_unblock_vip_server", (rewarded, firstValue, secondValue, adActivity) -> {
                    if (rewarded) {
                        UacReportUtils.unlockedVipServers(getApplicationContext());
                        // Stores the current time plus the configured trial length; a length of
                        // 3,600,000 gives a time one hour from now.
                        com.drasato.vpn.common.StopTestingIterations.PribeZo_2.WeakProtectVertically().FlushWritingSeventeen(System.currentTimeMillis() + CloudConfigManager.getInstance().getConfig().getTrailVipTimeVideoMsc());
                        doConnect(serverGroup);
                    } else {
                        // Without a reward only a toast is shown; the selection is not saved and
                        // the screen stays open.
                        ToastUtils.showToast(R.string.dialog_result_ads_watch_whole);
                    }
                }, null);
            }
        });
        // showNow can throw, for example after state is saved; the error is only printed, and no
        // dialog or video follows.
        try {
            mLoadingDialogFragment.showNow(getSupportFragmentManager(), "");
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }
}
