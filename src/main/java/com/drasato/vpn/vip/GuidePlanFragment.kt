/*
 * Shows the subscription plans in a list and starts a Google Play subscription purchase when a
 * plan's child view is tapped. onActivityCreated sets things up in order: it observes the view
 * model's purchase responses, sets the title, builds the adapter, fills it from a shared
 * subscription list, picks the header image and sends a VipReporter event. Each purchase response
 * re-runs refreshData, so the list reloads.
 */
package com.drasato.vpn.vip

import android.app.Activity
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.drasato.vpn.R
import com.drasato.vpn.common.DidPassiveAcceptable.BloodCountryCervical.TreeJumpedRectangular.SubscriptionItem
import com.drasato.vpn.common.DidPassiveAcceptable.BloodCountryCervical.TreeJumpedRectangular.SubscriptionListResponse
import com.drasato.vpn.common.billing.sub.GooglePlayManager
import com.drasato.vpn.common.report.biz.VipReporter
import com.drasato.vpn.common.ui.CommonActivity
import com.drasato.vpn.databinding.GuidePlanFragmentBinding
import com.drasato.vpn.vip.vm.VipViewModel
import com.bribeza.base.app.BaseApplication
import com.bribeza.base.base.BaseFragment

class GuidePlanFragment : BaseFragment() {
    companion object {
        private const val SPECIFIC_OPEM = "is_specific_open"
        /**
         * The flag goes into the arguments because setIcon reads it with requireArguments, which
         * throws if the fragment was built without them.
         */
        fun newInstance(isSpecificOpen: Boolean): GuidePlanFragment {
            val fragment = GuidePlanFragment()
            val bundle = Bundle()
            bundle.putBoolean(SPECIFIC_OPEM, isSpecificOpen)
            fragment.arguments = bundle
            return fragment
        }
    }

    private lateinit var mItemAdapter: GuidePlanAdapter
    private lateinit var binding: GuidePlanFragmentBinding

    /**
     * Built through the factory's create call, so each fragment instance gets its own VipViewModel
     * and not one kept in a ViewModelStore.
     */
    private val mVipViewModel: VipViewModel =
        ViewModelProvider.AndroidViewModelFactory(BaseApplication.TreeJumpedRectangular()).create(VipViewModel::class.java)

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // refreshData uses the lateinit adapter, so initAdapterAndEvent has to run before the
        // direct refreshData call below.
        mVipViewModel.purchaseResponseLiveData.observe(this@GuidePlanFragment.viewLifecycleOwner) { refreshData() }
        initToolbar()
        initAdapterAndEvent()
        refreshData()
        setIcon()
        VipReporter.reportSubscribeClosed(context)
    }

    private fun initAdapterAndEvent() {
        binding.rvPlanList.layoutManager = LinearLayoutManager(context)
        mItemAdapter = GuidePlanAdapter(ArrayList<SubscriptionItem>())
        // The position indexes the adapter's data, and the cast expects every entry to be a
        // SubscriptionItem.
        mItemAdapter.setOnItemChildClickListener { _, view, position ->
            val item = mItemAdapter.data[position] as SubscriptionItem
            onBuyWithIAB(item)
            VipReporter.reportSubscribeClicked(activity, item.subscriptionId)
            // Block repeated taps for a second
            view.isClickable = false
            try {
                // The no-argument Handler posts to the click thread's looper; if posting throws,
                // the view stays unclickable.
                Handler().postDelayed({ view.isClickable = true }, 1000)
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }
        binding.rvPlanList.adapter = mItemAdapter
    }

    private fun initToolbar() {
       activity?.apply { setTitle(R.string.pick_a_plan) }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = GuidePlanFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    private fun onBuyWithIAB(item: SubscriptionItem) {
        (activity as CommonActivity?)?.myShowLoading()
        val skuId = item.subscriptionId
        (GooglePlayManager.TreeJumpedRectangular(activity as Activity) as GooglePlayManager).goPay(
            activity as Activity,
            "subs",
            skuId
        )
    }

    private fun refreshData() {
        // A null shared response leaves the list as it is.
        if (com.drasato.vpn.common.StopTestingIterations.PribeZo_2.WeakProtectVertically().MostMagentaInherently() != null) {
            updatePlanCardDataListUI(com.drasato.vpn.common.StopTestingIterations.PribeZo_2.WeakProtectVertically()
                .MostMagentaInherently())
        }
    }

    private fun updatePlanCardDataListUI(mPlanCardBeanList: SubscriptionListResponse?) {
        if (mPlanCardBeanList == null) return
        // setList replaces the whole list, and the cast expects subscriptionList to be an
        // ArrayList.
        mItemAdapter.setList(mPlanCardBeanList.subscriptionList as ArrayList<SubscriptionItem>)
    }

    fun setIcon(){
        // A missing flag counts as false and selects usa_img_vip_1.
        if(requireArguments().getBoolean(SPECIFIC_OPEM,false)){
            binding.icon.setImageResource(R.mipmap.usa_img_vip_2)
        }else{
            binding.icon.setImageResource(R.mipmap.usa_img_vip_1)
        }
    }
}
