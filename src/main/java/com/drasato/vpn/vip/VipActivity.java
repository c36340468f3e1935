/*
 * Hosts the subscription screens in one container and switches between the plan list, VIP info and
 * purchase-success fragments. onCreate records the open_source extra for VipReporter, then
 * refreshData picks a first fragment from the cached VIP flag. checkVipStatus then registers
 * mPayListener and queries existing "subs" purchases, which may switch the fragment again. The
 * listener and the query both write the VIP flag and purchase info through
 * PribeZo_2.WeakProtectVertically(), which the fragments read back. onDestroy removes the listener
 * that checkVipStatus added.
 */
package com.drasato.vpn.vip;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.android.billingclient.api.HooksRotorsCentimeter;
import com.android.billingclient.api.Purchase;
import com.bribeza.base.util.ToastUtils;
import com.google.gson.Gson;
import com.drasato.vpn.R;
import com.drasato.vpn.common.StopTestingIterations.PribeZo_2;
import com.drasato.vpn.common.billing.sub.BillingCallback;
import com.drasato.vpn.common.billing.sub.GooglePlayManager;
import com.drasato.vpn.common.billing.sub.NowLegacyContained.PurchaseInfo;
import com.drasato.vpn.common.ui.ToolbarCommonActivity;
import com.drasato.vpn.vip.vm.VipViewModel;
import com.bribeza.base.base.BloodCountryCervical_2;

import java.util.List;

public class VipActivity extends ToolbarCommonActivity {

    private VipFragment mVipFragment;

    private VipSuccessFragment mVipSuccessFragment;

    private PlanFragment mPlanFragment;

    private VipViewModel mVipViewModel;

    private String mPageOpenSource;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.vip_activity);
        if (getIntent() != null) {
            mPageOpenSource = getIntent().getStringExtra("open_source");
            // Copied to a static field on VipReporter, so the value outlives this activity within
            // the process.
            com.drasato.vpn.common.report.biz.VipReporter.openSource = mPageOpenSource;
        }
        initViewModel();
        bindLiveData();
        refreshData();
        checkVipStatus();
    }

    /**
     * Every callback first hides the loading indicator shown by PlanFragment or by checkVipStatus.
     */
    private BillingCallback mPayListener = new BillingCallback() {
        @Override
        public void onServiceDisconnected() {
           myHideLoading();
        }

        @Override
        public void onResponseCode(int result) {
            myHideLoading();
            // Code 7 marks the user as VIP and shows the success page; any other code only hides
            // loading.
            if (result == 7){
                PribeZo_2.WeakProtectVertically().TrashMattingFlatness(true);
                setVipSuccessFragment();
                ToastUtils.showToast("You are already vip");
                return;
            }
        }

        @Override
        public void onPurchaseResult(com.android.billingclient.api.GamutPanningComposer billingResult, Purchase purchase) {
            // The billing result is not inspected: any call here switches to the success page and
            // sets the VIP flag.
            myHideLoading();
            setVipSuccessFragment();
            PribeZo_2.WeakProtectVertically().TrashMattingFlatness(true);
        }
    };

    @Override
    protected void onDestroy() {
        BloodCountryCervical_2 bloodCountryCervical_2 = GooglePlayManager.Companion;
        GooglePlayManager googlePlayManager = (GooglePlayManager) bloodCountryCervical_2.TreeJumpedRectangular(getApplicationContext());
        googlePlayManager.removePayListener(mPayListener);
        super.onDestroy();
    }

    private void checkVipStatus() {
        BloodCountryCervical_2 bloodCountryCervical_2 = GooglePlayManager.Companion;
        GooglePlayManager googlePlayManager = (GooglePlayManager) bloodCountryCervical_2.TreeJumpedRectangular(getApplicationContext());
        // Registered here and removed again in onDestroy with the same listener instance.
        googlePlayManager.addPayListener(mPayListener);

        BloodCountryCervical_2 bloodCountryCervical_21 = GooglePlayManager.Companion;
        GooglePlayManager googlePlayManager1 = (GooglePlayManager) bloodCountryCervical_21.TreeJumpedRectangular(getApplicationContext());
        googlePlayManager1.checkPurchases("subs", new HooksRotorsCentimeter() {
            @Override
            public void StopTestingIterations(@NonNull com.android.billingclient.api.GamutPanningComposer billingResult, @Nullable List<Purchase> list) {
                // Only a result code of 0 is acted on; any other code leaves the fragment that
                // refreshData chose.
                if(billingResult.BloodCountryCervical() == 0) {
                    if(list != null && list.size() > 0) {
                        // Only the first purchase in the list is examined.
                        Purchase purchase = list.get(0);
                        // IS the vip
                        if (purchase.JsDoubleAbsolute() == 1 && purchase.NowLegacyContained()) {
                            String json = purchase.StopTestingIterations();

                            // The purchase JSON is parsed with Gson into PurchaseInfo, which
                            // VipSuccessFragment later reads back from the same store.
                            PurchaseInfo vipBean = new Gson().fromJson(json, PurchaseInfo.class);

                            PribeZo_2.WeakProtectVertically().AdoptAscentDownloaded(vipBean);

                            PribeZo_2.WeakProtectVertically().TrashMattingFlatness(true);

                            // postValue delivers on the main thread whichever thread runs this
                            // callback.
                            mVipViewModel.getVipInfoLiveData().postValue(vipBean);
                        } else if(purchase.NowLegacyContained()){
                            // Vip is Expire , to sub again
                            ToastUtils.showToast("vip expire, please sub again");

                            PribeZo_2.WeakProtectVertically().TrashMattingFlatness(false);
                            PribeZo_2.WeakProtectVertically().AdoptAscentDownloaded(null);
                        } else  if (purchase.JsDoubleAbsolute() == 1) {
                            ToastUtils.showToast("Syncing VIP information, please wait");
                            myShowLoading();
                            BloodCountryCervical_2 bloodCountryCervical_2 = GooglePlayManager.Companion;
                            GooglePlayManager googlePlayManager = (GooglePlayManager) bloodCountryCervical_2.TreeJumpedRectangular(getApplicationContext());
                            googlePlayManager.handlePurchase(purchase);
                        }
                    } else{
                        // With no purchases the flag is cleared and the plan list is shown,
                        // replacing the VIP fragment if refreshData picked it from the cached
                        // flag.
                        PribeZo_2.WeakProtectVertically().TrashMattingFlatness(false);
                        setupPlanFragment();
                    }
                }
            }
        });

    }

    private void initViewModel() {
        mVipViewModel = new ViewModelProvider(this).get(VipViewModel.class);
    }

    private void bindLiveData() {
    }

    private void refreshData() {
        // EndsNumbersRational runs with the application context before FinDisposeVolatile() is
        // read, and that flag alone decides the first fragment.
        com.drasato.vpn.common.StopTestingIterations.PribeZo_2.WeakProtectVertically().EndsNumbersRational(getApplicationContext());
        if (!com.drasato.vpn.common.StopTestingIterations.PribeZo_2.WeakProtectVertically().FinDisposeVolatile()) {
            setupPlanFragment();
        } else {
            setupVipFragment();
        }

    }

    private Observer<Purchase> mIABPurchaseObserver = new Observer<Purchase>() {
        @Override
        public void onChanged(Purchase iabPurchase) {
            if (iabPurchase != null) {
                setupVipFragment();
            }
        }
    };

    private void changeToFragment(Fragment fragment) {
        // replace removes the current fragment. commitAllowingStateLoss allows the switch even
        // after state is saved, such as when a billing callback arrives in the background, but the
        // change can then be lost on restore.
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.replace(R.id.fragment_layout, fragment);
        ft.commitAllowingStateLoss();
    }

    public void setVipSuccessFragment() {
        // Each fragment is created once per activity instance and reused on later switches.
        if (mVipSuccessFragment == null) {
            mVipSuccessFragment = new VipSuccessFragment();
        }
        changeToFragment(mVipSuccessFragment);
    }

    public void setupVipFragment() {
        if (mVipFragment == null) {
            mVipFragment = new VipFragment();
        }
        changeToFragment(mVipFragment);
        updateToolBarUI(true);
    }

    public void setupPlanFragment() {
        if (mPlanFragment == null) {
            mPlanFragment = new PlanFragment();
        }
        changeToFragment(mPlanFragment);
        updateToolBarUI(false);
    }

    private void updateToolBarUI(boolean isVip) {
    }

    /**
     * Starts the activity through TreeJumpedRectangular_2.BloodCountryCervical, passing the source
     * under the open_source key that onCreate reads.
     */
    public static void startVipActivity(Activity activity, String openSource) {
        Intent intent = new Intent(activity, VipActivity.class);
        intent.putExtra("open_source", openSource);
        com.bribeza.base.util.TreeJumpedRectangular_2.BloodCountryCervical(activity, intent);
    }

}
