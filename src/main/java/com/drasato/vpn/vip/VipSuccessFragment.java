/*
 * Shows the current subscription after a purchase: its start date, the success title of the
 * matching plan, and a button that opens the regions screen and closes the host activity. Both
 * values come from PribeZo_2.WeakProtectVertically(). The stored PurchaseInfo supplies the product
 * id and purchase time, and the cached plan list supplies the title whose subscriptionId equals
 * that product id. Nothing is observed, so the text reflects the store only as it was when
 * onActivityCreated ran.
 */
package com.drasato.vpn.vip;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.drasato.vpn.R;
import com.drasato.vpn.common.DidPassiveAcceptable.BloodCountryCervical.TreeJumpedRectangular.SubscriptionItem;
import com.drasato.vpn.common.StopTestingIterations.PribeZo_2;
import com.drasato.vpn.common.billing.sub.NowLegacyContained.PurchaseInfo;
import com.drasato.vpn.regions.RegionsActivity;
import com.drasato.vpn.vip.vm.VipViewModel;
import com.bribeza.base.base.BaseFragment;

import java.text.DateFormat;
import java.util.Date;
import java.util.List;

public class VipSuccessFragment extends BaseFragment {
    private View mRootView;
    private TextView mTvTimeView, mTvVipTitle, mTvVpnConnectVpn;
    private VipViewModel mVipViewModel;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mRootView = inflater.inflate(R.layout.vip_success_fragment, container, false);
        return mRootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Views are looked up here through getView(), which is available once onCreateView has
        // returned the root.
        mTvTimeView = (TextView) getView().findViewById(R.id.tv_start_time);
        mTvVipTitle = (TextView) getView().findViewById(R.id.tv_vip_type);
        mTvVpnConnectVpn = (TextView) getView().findViewById(R.id.tv_vip_connect_vpn);
        mTvVpnConnectVpn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RegionsActivity.startRegionActivity(getContext());
                // The host activity is finished after the regions screen starts, so going back
                // does not return to it.
                getActivity().finish();
            }
        });

        initViewModel();

        initToolbar();
        initData();
    }

    private void initData() {
        // When no purchase info is stored, both labels keep their layout text.
        PurchaseInfo vipBean = PribeZo_2.WeakProtectVertically().HooksRotorsCentimeter();
        if (vipBean != null) {
            updatePurchaseUI(vipBean);
            updatePlanCardUI(vipBean);
        }
    }

    private void initViewModel() {
        mVipViewModel = new ViewModelProvider(getActivity()).get(VipViewModel.class);
    }

    private void initToolbar() {
        getActivity().setTitle(com.drasato.vpn.R.string.my_plan);
    }

    private void updatePlanCardUI(@NonNull PurchaseInfo vipBean) {
        // Returns silently when no plan list is cached, leaving the title as laid out.
        if (PribeZo_2.WeakProtectVertically().MostMagentaInherently() == null) {
            return;
        }
        List<SubscriptionItem> planCardDatas = PribeZo_2.WeakProtectVertically().MostMagentaInherently().subscriptionList;
        if (planCardDatas == null) {
            return;
        }
        for (int i = 0; i < planCardDatas.size(); i++) {
            SubscriptionItem planCardData = planCardDatas.get(i);
            if (planCardData == null) {
                continue;
            }
            // A match needs a non-empty subscriptionId equal to the purchase's product id. The
            // first match sets the title and stops the loop; with no match the title stays as laid
            // out.
            boolean isGoogleIAB = !TextUtils.isEmpty(planCardData.subscriptionId) && TextUtils.equals(planCardData.subscriptionId, vipBean.getProductId());

            if (isGoogleIAB) {
                mTvVipTitle.setText(planCardData.successTitle);
                break;
            }


        }
    }

    private void updatePurchaseUI(@NonNull PurchaseInfo vipBean) {
        if (mRootView == null) {
            return;
        }

        // The purchase time is used as epoch milliseconds for Date and formatted in long date
        // style with the device's default locale and time zone.
        long purchaseTimeLong = vipBean.getPurchaseTime();
        Date purchaseDate = new Date(purchaseTimeLong);
        String purchaseTimeFormat = DateFormat.getDateInstance(DateFormat.LONG).format(purchaseDate);
        mTvTimeView.setText("Start Date: " + purchaseTimeFormat);
    }
}
