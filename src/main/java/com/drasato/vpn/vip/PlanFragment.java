/*
 * Shows the list of purchasable plans and starts a purchase when one is tapped. onActivityCreated
 * runs in a fixed order: it finds the views and sets the layout manager, then sets the title, then
 * builds the adapter and click callback. It then fills the list from the cached response held by
 * PribeZo_2.WeakProtectVertically(), and finally observes the activity-scoped VipViewModel,
 * refilling from that same cache whenever a new response arrives. A tap goes through the adapter
 * callback to onBuyWithIAB, which shows loading on the host activity and hands the plan's id to
 * GooglePlayManager.
 */
package com.drasato.vpn.vip;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bribeza.base.util.ToastUtils;
import com.drasato.vpn.R;
import com.drasato.vpn.common.DidPassiveAcceptable.BloodCountryCervical.TreeJumpedRectangular.SubscriptionItem;
import com.drasato.vpn.common.DidPassiveAcceptable.BloodCountryCervical.TreeJumpedRectangular.SubscriptionListResponse;
import com.drasato.vpn.common.billing.sub.GooglePlayManager;
import com.drasato.vpn.common.report.biz.VipReporter;
import com.drasato.vpn.common.ui.CommonActivity;
import com.drasato.vpn.vip.vm.VipViewModel;
import com.bribeza.base.app.BaseApplication;
import com.bribeza.base.base.BaseFragment;

import java.util.List;

public class PlanFragment extends BaseFragment {
    private RecyclerView mRecycleView;
    private PlanItemAdapter mItemAdapter;
    private VipViewModel mVipViewModel;
    private View mRootView;
    static final int RC_REQUEST = 10001;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The root is kept because findView looks up the list inside it after the activity is
        // created.
        mRootView = inflater.inflate(R.layout.plan_fragment, container, false);
        return mRootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        findView();
        initToolbar();
        // The adapter must exist before refreshData runs, because updatePlanCardDataListUI calls
        // mItemAdapter directly.
        initAdapterAndEvent();
        refreshData();
        initVM();
        VipReporter.reportSubscribeClosed(getContext());
    }



    private void findView() {
        mRecycleView = (RecyclerView) mRootView.findViewById(R.id.rv_plan_list);
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        mRecycleView.setLayoutManager(manager);

    }

    private void initAdapterAndEvent() {
        mItemAdapter = new PlanItemAdapter(getActivity());
        mItemAdapter.setCallback(new com.drasato.vpn.common.ui.OnItemClickCallback<SubscriptionItem>() {
            @Override
            public void onItemClick(@Nullable SubscriptionItem planCardData) {
                // A null item is dropped before either the purchase starts or the click is
                // reported.
                if (planCardData == null) {
                    return;
                }
                onBuyWithIAB(planCardData);
                VipReporter.reportSubscribeClicked(getActivity(),planCardData.subscriptionId);
            }
        });
        mRecycleView.setAdapter(mItemAdapter);
    }

    /**
     * Reads the cached response, not the value delivered by the LiveData. When the cache is null,
     * the adapter keeps whatever it already shows.
     */
    private void refreshData() {
        if (com.drasato.vpn.common.StopTestingIterations.PribeZo_2.WeakProtectVertically().MostMagentaInherently() != null) {
            updatePlanCardDataListUI(com.drasato.vpn.common.StopTestingIterations.PribeZo_2.WeakProtectVertically().MostMagentaInherently());
        }
    }

    private void initVM() {
        mVipViewModel = new ViewModelProvider(getActivity()).get(VipViewModel.class);
        mVipViewModel.getPurchaseResponseLiveData()
                .observe(getViewLifecycleOwner(), new Observer<SubscriptionListResponse>() {
                    @Override
                    public void onChanged(SubscriptionListResponse response) {
                        refreshData();
                    }
                });

    }

    private void initToolbar() {
        getActivity().setTitle(com.drasato.vpn.R.string.pick_a_plan);
    }

    /**
     * A null response and a response with a null list both clear the adapter through
     * refreshData(null).
     */
    private void updatePlanCardDataListUI(@Nullable SubscriptionListResponse vipBuyCheckResponse) {
        if (vipBuyCheckResponse == null) {
            mItemAdapter.refreshData(null);
            return;
        }
        List<SubscriptionItem> planCardDatas = vipBuyCheckResponse.subscriptionList;
        if (planCardDatas == null) {
            mItemAdapter.refreshData(null);
            return;
        }
        mItemAdapter.refreshData(planCardDatas);
    }

    private void onBuyWithIAB(@NonNull SubscriptionItem data) {
        if (getActivity() != null) {
            // The host activity must be a CommonActivity for this cast to succeed.
            CommonActivity homeActivity = (CommonActivity) getActivity();
            if (homeActivity != null) {
                homeActivity.myShowLoading();
            }
            final String item_sku = data.subscriptionId;

            // The manager is obtained with the application context. The purchase starts with
            // product type "subs" and the plan's subscriptionId as the SKU.
            GooglePlayManager googlePlayManager = GooglePlayManager.Companion.TreeJumpedRectangular(BaseApplication.Companion.TreeJumpedRectangular());
            googlePlayManager.goPay(getActivity(), "subs", item_sku);
        } else {
            // Without a host activity, no purchase starts and only a toast is shown.
            ToastUtils.showToast(BaseApplication.Companion.TreeJumpedRectangular(), "The data is abnormal, please exit and try again");
        }
    }

}
