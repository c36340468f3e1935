package com.drasato.vpn.common.billing.sub

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.AcknowledgePurchaseResponseListener
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.bribeza.base.network.RequestManager
import com.bribeza.base.util.ToastUtils
import com.google.gson.Gson
import com.drasato.vpn.common.NodeSensorTransformed.JsDoubleAbsolute.AnonRebuildCurrently.PurchaseResponse
import com.drasato.vpn.common.billing.server.VipPurchaseSubRequest
import com.drasato.vpn.common.billing.sub.NowLegacyContained.PurchaseInfo
import com.drasato.vpn.common.report.biz.VipReporter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class GooglePlayManager(context: Context) {
    private val TAG = "GooglePlayManager"

    private val mContext: Context = context

    private var mReConnectionFailCount = 0
    private var mCheckPurchaseFailCount = 0
    private var mQueryPurchaseFailCount = 0
    private var mIsGooglePlayConnected = false

    companion object : com.bribeza.base.base.BloodCountryCervical_2<GooglePlayManager, Context>(::GooglePlayManager)

    private val purchasesUpdatedListener =
        PurchasesUpdatedListener { billingResult, purchases ->
            when (billingResult.responseCode) {
                // OK
                0 -> {
                    purchases ?: return@PurchasesUpdatedListener
                    if (purchases.size == 0) {
                        mPayListenerList.forEach {
                            it.onResponseCode(6)
                        }
                        VipReporter.reportSubscribeError(
                            mContext,
                            "",
                            99,
                            "purchases list size is 0",
                            6
                        )
                        ToastUtils.showToast("Google Play error.please try again")
                        return@PurchasesUpdatedListener
                    }
                    for (purchase in purchases) {
                        if (mCurrentOrderId == purchase.orderId) {
                            // 同一订单已处理过则不再处理
                            return@PurchasesUpdatedListener
                        }
                        mCurrentOrderId = purchase.orderId
                        handlePurchase(purchase)
                    }
                }
                // SERVICE_DISCONNECTED
                -1 -> {
                    mPayListenerList.forEach {
                        it.onResponseCode(-1)
                    }
                    if (!purchases.isNullOrEmpty()) {
                        VipReporter.reportSubscribeError(
                            mContext,
                            purchases[0].sku,
                            -1,
                            "google play service disconnected",
                            -1
                        )
                    }
                    ToastUtils.showToast("Google Play error.please try again")
                }
                // USER_CANCELED
                1 -> {
                    mPayListenerList.forEach {
                        it.onResponseCode(1)
                    }
                    if (!purchases.isNullOrEmpty()) {
                        VipReporter.reportSubscribeError(
                            mContext,
                            purchases[0].sku,
                            1,
                            "user canceled",
                            1
                        )
                    } else VipReporter.reportSubscribeError(
                        mContext,
                        "",
                        101,
                        "user canceled",
                        1
                    )
                }
                // SERVICE_UNAVAILABLE
                2 -> {
                    mPayListenerList.forEach {
                        it.onResponseCode(2)
                    }
                    if (!purchases.isNullOrEmpty()) {
                        VipReporter.reportSubscribeError(
                            mContext,
                            purchases[0].sku,
                            2,
                            "google play service unavailable",
                            2
                        )
                    }
                    ToastUtils.showToast("Network unavailable! Please check your network and try again")
                }
                // BILLING_UNAVAILABLE
                3 -> {
                    mPayListenerList.forEach {
                        it.onResponseCode(3)
                    }
                    if (!purchases.isNullOrEmpty()) {
                        VipReporter.reportSubscribeError(
                            mContext,
                            purchases[0].sku,
                            3,
                            "google play billing unavailable",
                            3
                        )
                    }
                    ToastUtils.showToast("Please upgrade Google Play and try again")
                }
                // ITEM_UNAVAILABLE
                4 -> {
                    mPayListenerList.forEach {
                        it.onResponseCode(4)
                    }
                    if (!purchases.isNullOrEmpty()) {
                        VipReporter.reportSubscribeError(
                            mContext,
                            purchases[0].sku,
                            4,
                            "google play item unavailable",
                            4
                        )
                    }
                    ToastUtils.showToast("Please upgrade Google Play and try again")
                }
                // DEVELOPER_ERROR
                5 -> {
                    mPayListenerList.forEach {
                        it.onResponseCode(5)
                    }
                    if (!purchases.isNullOrEmpty()) {
                        VipReporter.reportSubscribeError(
                            mContext,
                            purchases[0].sku,
                            5,
                            "developer error",
                            5
                        )
                    }
                    ToastUtils.showToast("Please upgrade APP and try again")
                }
                // ERROR
                6 -> {
                    mPayListenerList.forEach {
                        it.onResponseCode(6)
                    }
                    if (!purchases.isNullOrEmpty()) {
                        VipReporter.reportSubscribeError(
                            mContext,
                            purchases[0].sku,
                            6,
                            "unknown",
                            6
                        )
                    }
                    ToastUtils.showToast("Google Play error.please try again")
                }
                // ITEM_ALREADY_OWNED
                7 -> {
                    purchases ?: return@PurchasesUpdatedListener
                    if (purchases.isEmpty()) {
                        mPayListenerList.forEach {
                            it.onResponseCode(6)
                        }
                        VipReporter.reportSubscribeError(
                            mContext,
                            "",
                            100,
                            "purchases list size is 0",
                            7
                        )
                        ToastUtils.showToast("Google Play error.please try again")
                        return@PurchasesUpdatedListener
                    }
                    //检查pending支付状态
                    for (purchase in purchases) {
                        handlePurchase(purchase)
                    }
                }
                // FEATURE_NOT_SUPPORTED
                -2 -> {
                    mPayListenerList.forEach {
                        it.onResponseCode(-2)
                    }
                    if (!purchases.isNullOrEmpty()) {
                        VipReporter.reportSubscribeError(
                            mContext,
                            purchases[0].sku,
                            -2,
                            "google play not supported",
                            -2
                        )
                    }
                    ToastUtils.showToast("Please upgrade Google Play and try again")
                }
                // SERVICE_TIMEOUT
                -3 -> {
                    mPayListenerList.forEach {
                        it.onResponseCode(-3)
                    }
                    if (!purchases.isNullOrEmpty()) {
                        VipReporter.reportSubscribeError(
                            mContext,
                            purchases[0].sku,
                            -3,
                            "google play time out",
                            -3
                        )
                    }
                    ToastUtils.showToast("Google Play error.please try again")
                }
                // ITEM_NOT_OWNED
                8 -> {
                    mPayListenerList.forEach {
                        it.onResponseCode(8)
                    }
                    if (!purchases.isNullOrEmpty()) {
                        VipReporter.reportSubscribeError(
                            mContext,
                            purchases[0].sku,
                            8,
                            "google play item not owned",
                            8
                        )
                    }
                    ToastUtils.showToast("Google Play error.please try again")
                }
            }
        }

    private val mBillingClient: BillingClient

    init {
        mBillingClient = BillingClient.newBuilder(context)
            .setListener(purchasesUpdatedListener)
            // 支持待处理的购买
            .enablePendingPurchases()
            .build()
    }

    /**
     * 初始化支付前的准备
     * @param isShowToast 是否展示错误弹窗
     */
    fun startConnection(
        isShowToast: Boolean,
        callBack: (BillingResult) -> Unit
    ) {
        mBillingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingServiceDisconnected() {
                mIsGooglePlayConnected = false
            }

            override fun onBillingSetupFinished(billingResult: BillingResult) {
                when (billingResult.responseCode) {
                    0 -> {
                        mReConnectionFailCount = 0
                        mIsGooglePlayConnected = true
                        callBack.invoke(billingResult)
                    }
                    else -> {
                        if (mReConnectionFailCount >= 3) {
                            mIsGooglePlayConnected = false
                            mReConnectionFailCount = 0
                            mPayListenerList.forEach {
                                it.onResponseCode(6)
                            }
                            if (isShowToast) {
                                VipReporter.reportSubscribeError(
                                    mContext, "",
                                    102,
                                    "Failed to connect to Google Play",
                                    billingResult.responseCode
                                )
                                ToastUtils.showToast("Failed to connect to Google Play. Please check your network and try again")
                            }
                        } else {
                            mReConnectionFailCount += 1
                            startConnection(isShowToast, callBack)
                        }
                    }
                }
            }
        })
    }

    private class ServerIapListener : com.drasato.vpn.common.NodeSensorTransformed.JsDoubleAbsolute.BillingManager.SetupCallback {
        override fun onDisconnected() {
        }

        // The backend's answer is not waited for: the purchase already counts once acknowledged.
        override fun onSetupFailed(
            responseCode: Int,
            callback: com.drasato.vpn.common.NodeSensorTransformed.JsDoubleAbsolute.TreeJumpedRectangular_2
        ) {
        }

        override fun onSetupResult(responseCode: Int) {
        }
    }


    /**
     * 上报支付成功
     */
    private fun reportPurchaseSuccess(purchase: Purchase) {
        val gson = Gson()
        val dentity =
            gson.fromJson(
                purchase.originalJson,
                PurchaseInfo::class.java
            )
        val price =
            com.drasato.vpn.common.StopTestingIterations.PribeZo_2.WeakProtectVertically().DidPassiveAcceptable(
                purchase.sku
            )

        VipReporter.reportPurchase(
            mContext,
            purchase.sku,
            price,
            "USD",
            dentity.orderId,
            purchase.originalJson
        )
        VipReporter.reportSubscribeDetail(
            mContext, purchase.sku, price, "USD",
            dentity.orderId
        )
    }

    /**
     * 后端验证 isVip
     */
    private fun verifyPurchaseOnServer(
        context: Context, purchase: com.android.billingclient.api.Purchase,
        serverIapListener: com.drasato.vpn.common.NodeSensorTransformed.JsDoubleAbsolute.BillingManager.SetupCallback?
    ) {
        serverIapListener?.onDisconnected()
        val subRequest = VipPurchaseSubRequest().apply {
            setOrderIdStr(purchase.orderId)
            setIapToken(purchase.purchaseToken)
            setProductId(purchase.sku)
        }
        RequestManager.getInstance().post<PurchaseResponse>(
            com.drasato.vpn.common.JsDoubleAbsolute.PribeZo_2.EndsNumbersRational,
            subRequest,
            PurchaseResponse::class.java
        ) {
        }

    }


    private fun acknowledgePurchase(
        purchase: com.android.billingclient.api.Purchase,
        acknowledgePurchaseResponseListener: AcknowledgePurchaseResponseListener
    ) {
        val acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder()
            .setPurchaseToken(purchase.purchaseToken)
            .build()
        mBillingClient.acknowledgePurchase(
            acknowledgePurchaseParams,
            acknowledgePurchaseResponseListener
        )
    }

    private val mPayListenerList = ArrayList<BillingCallback>()

    fun addPayListener(listener: BillingCallback) {
        mPayListenerList.add(listener)
    }

    fun removePayListener(listener: BillingCallback) {
        mPayListenerList.remove(listener)
    }


    /**
     * 查询商品详细
     */
    private suspend fun querySkuDetails(
        activity: Activity,
        type: String,
        productId: String,
        oldSku: String?,
        newSku: String?
    ) {
        val skuList = ArrayList<String>()
        skuList.apply {
            add(productId)
            add("gas1")
        }
        val params = SkuDetailsParams.newBuilder()
        params.setSkusList(skuList).setType(type)
        withContext(Dispatchers.IO) {
            mBillingClient.querySkuDetailsAsync(params.build()) { billingResult, skuDetailsList ->
                val responseCode = billingResult.responseCode
                if (!skuDetailsList.isNullOrEmpty()) {
                    if (responseCode == 0) {
                        var details: SkuDetails? = null
                        for (skuDetails in skuDetailsList) {
                            val sku = skuDetails.sku
                            if (productId == sku) {
                                details = skuDetails
                            }
                        }
                        if (details == null) {
                            ToastUtils.showToast("query item failed,Please check your network and try again")
                            mPayListenerList.forEach {
                                it.onResponseCode(6)
                            }
                            VipReporter.reportSubscribeError(
                                mContext, "",
                                106, "query item failed", responseCode
                            )
                            return@querySkuDetailsAsync
                        }
                        if (oldSku != null) {
                            launchBillingFlow(activity, details, oldSku, newSku)
                            return@querySkuDetailsAsync
                        }
                        launchBillingFlow(activity, details, null, null)
                    } else {
                        ToastUtils.showToast("query detail failed,Please check your network and try again")
                        mPayListenerList.forEach {
                            it.onResponseCode(6)
                        }
                        VipReporter.reportSubscribeError(
                            mContext, "",
                            105, "query detail failed",
                            responseCode
                        )
                    }
                } else {
                    ToastUtils.showToast("query list is empty,Please check your network and try again")
                    mPayListenerList.forEach {
                        it.onResponseCode(6)
                    }
                    VipReporter.reportSubscribeError(
                        mContext, "",
                        104, "query list is empty",
                        responseCode
                    )
                }
            }
        }
    }


    private var mCurrentOrderId = ""

    /**
     * 打开支付页
     * @param details Sku详细
     * @param oldSku 旧的商品id,当然订阅的时候用
     * @param newSku 新的商品id,当然订阅的时候用
     */
    private fun launchBillingFlow(
        activity: Activity,
        details: SkuDetails,
        oldSku: String?,
        newSku: String?
    ) {
        val builder = mBillingClient.isFeatureSupported("subscriptions")
        if (builder.responseCode == 0) {
            val billingFlowParams = if (oldSku == null && newSku == null) {
                BillingFlowParams.newBuilder()
                    .setSkuDetails(details)
                    .build()
            } else {
                //增加或降级
                BillingFlowParams.newBuilder()
                    .setSkuDetails(details)
                    .setOldSku(oldSku!!, newSku!!)
                    .build()
            }
            if (!activity.isFinishing && !activity.isDestroyed) {
                mPayListenerList.forEach { it.onServiceDisconnected() }
                mBillingClient.launchBillingFlow(activity, billingFlowParams)
                VipReporter.reportSubscribeOpened(mContext, details.sku)
            }
        } else {
            ToastUtils.showToast("your phone not support subscribe,Please restart the app and try again")
            mPayListenerList.forEach {
                it.onResponseCode(6)
            }
            VipReporter.reportSubscribeError(
                mContext, "", 107,
                "user phone not support subscribe", 6
            )
        }
    }

    /**
     * 查询商品详细
     */
    private suspend fun queryBuySkuDetails(
        queryType: String,
        activity: Activity,
        skuId: String,
        purchases: List<com.android.billingclient.api.Purchase>?
    ) {
        if (purchases.isNullOrEmpty()) {
            querySkuDetails(activity, queryType, skuId, null, null)
            return
        }
        for (purchase in purchases) {
            if (TextUtils.equals(skuId, purchase.sku)) {
                handlePurchase(purchase)
                return
            } else {
                val oldSkuType = purchase.sku
                querySkuDetails(activity, queryType, skuId, oldSkuType, skuId)
            }
        }
    }


    fun handlePurchase(purchase: com.android.billingclient.api.Purchase) {
        if (purchase.purchaseState == 1) {
            //未确认
            if (!purchase.isAcknowledged) {
                acknowledgePurchase(
                    purchase
                ) { billingResult ->
                    if (billingResult.responseCode == 0) {
                        mPayListenerList.forEach {
                            it.onPurchaseResult(billingResult, purchase)
                        }
                        reportPurchaseSuccess(purchase)
                    } else {
                        mPayListenerList.forEach {
                            it.onResponseCode(6)
                        }
                        VipReporter.reportSubscribeError(
                            mContext,
                            purchase.sku,
                            6,
                            "Acknowledge Purchase fail",
                            billingResult.responseCode
                        )
                        ToastUtils.showToast("Google Play error.Please upgrade APP and try again")
                    }
                }
                verifyPurchaseOnServer(
                    mContext, purchase,
                    ServerIapListener()
                )
            } else {
                mPayListenerList.forEach {
                    it.onResponseCode(7)
                }
                ToastUtils.showToast(
                    "Google Play error.Please upgrade APP and try again"
                )
                VipReporter.reportSubscribeError(
                    mContext,
                    purchase.sku,
                    7,
                    "not is acknowledged",
                    7
                )
            }

        } else {
            ToastUtils.showToast("order isn't finish,can't consume.")
            mPayListenerList.forEach {
                it.onResponseCode(6)
            }
            VipReporter.reportSubscribeError(
                mContext,
                purchase.sku,
                6,
                "order isn't finish",
                6
            )
        }
    }

    fun checkPurchases(queryType: String, listener: PurchasesUpdatedListener) {
        if (mIsGooglePlayConnected) {
            GlobalScope.launch {
                val result = mBillingClient.queryPurchases(queryType)

                when (result.responseCode) {
                    0 -> {
                        mCheckPurchaseFailCount = 0
                        listener.onPurchasesUpdated(
                            result.billingResult,
                            result.purchasesList
                        )
                    }
                    else -> {
                        if (mCheckPurchaseFailCount >= 3) {
                            mCheckPurchaseFailCount = 0
                            mPayListenerList.forEach {
                                it.onResponseCode(6)
                            }
                            VipReporter.reportSubscribeFailure(
                                mContext,
                                103,
                                "Failed to query incomplete orders",
                                result.responseCode
                            )
                        } else {
                            mCheckPurchaseFailCount += 1
                            checkPurchases(queryType, listener)
                        }
                    }
                }
            }
        } else {
            startConnection(false) {
                checkPurchases(queryType, listener)
            }
        }
    }

    fun goPay(activity: Activity, queryType: String, skuId: String) {
        if (mIsGooglePlayConnected) {
            GlobalScope.launch {
                val result = mBillingClient.queryPurchases(queryType)
                when (result.responseCode) {
                    0 -> {
                        mQueryPurchaseFailCount = 0
                        this@GooglePlayManager.queryBuySkuDetails(
                            queryType, activity, skuId, result
                                .purchasesList
                        )
                    }
                    else -> {
                        if (mQueryPurchaseFailCount >= 3) {
                            mQueryPurchaseFailCount = 0
                            mPayListenerList.forEach {
                                it.onResponseCode(6)
                            }
                            VipReporter.reportSubscribeFailure(
                                mContext,
                                103,
                                "query list is empty",
                                result.responseCode
                            )
                            ToastUtils.showToast("query list is empty,Please check your network and try again")
                        } else {
                            mQueryPurchaseFailCount += 1
                            goPay(activity, queryType, skuId)
                        }
                    }
                }
            }
        } else {
            startConnection(true) {
                goPay(activity, queryType, skuId)
            }
        }
    }

}
