/*
 * Runs a Google Play subscription purchase from client connection through product query, billing
 * flow, acknowledgement, reporting and a backend post, and broadcasts each outcome to the
 * registered BillingCallback listeners. goPay and checkPurchases first make sure the client is
 * connected through startConnection, then query existing purchases on a GlobalScope coroutine.
 * goPay either hands a purchase of the requested product to handlePurchase, or queries product
 * details and opens the billing flow, possibly as a replacement of an older product. Flow results
 * come back through purchasesUpdatedListener, which maps each response code to listener
 * notifications, an error report and a toast, and routes purchases to handlePurchase. The
 * connection flag and three retry counters are shared mutable fields, and each counter returns to
 * 0 on success or when its retries are used up.
 */
package com.drasato.vpn.common.billing.sub

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import com.android.billingclient.api.BloodCountryCervical_2
import com.android.billingclient.api.HooksRotorsCentimeter
import com.android.billingclient.api.MostMagentaInherently
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.StopTestingIterations_2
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

    /**
     * Counts consecutive failed setup results in startConnection; setup is retried while it is
     * below 3, so the initial attempt plus three retries give four attempts before it gives up and
     * resets to 0.
     */
    private var mReConnectionFailCount = 0
    /**
     * Retry counter for checkPurchases, with the same limit: three retries after the first failed
     * query, then reset to 0 and a failure report.
     */
    private var mCheckPurchaseFailCount = 0
    /**
     * Retry counter for goPay's purchase query, with the same limit of three retries before it
     * resets to 0 and a report and toast are issued.
     */
    private var mQueryPurchaseFailCount = 0
    /**
     * Set true only by a setup result of 0, and cleared by the disconnect callback or when
     * connection retries run out; goPay and checkPurchases read it to decide whether to query now
     * or to connect first.
     */
    private var mIsGooglePlayConnected = false

    companion object : com.bribeza.base.base.BloodCountryCervical_2<GooglePlayManager, Context>(::GooglePlayManager)

    /**
     * Receives every billing flow result. The lambda reads mPayListenerList and mCurrentOrderId,
     * which are declared further down, only when it is invoked, not while this property is
     * initialized. Codes 0 and 7 pass purchases to handlePurchase; every other listed code
     * notifies listeners with that same code, reports only when a purchase list is present, and
     * shows a toast. A code not listed in the when does nothing.
     */
    private val purchasesUpdatedListener =
        HooksRotorsCentimeter { billingResult, purchases ->
            when (billingResult.BloodCountryCervical()) {
                // OK
                0 -> {
                    // A null list with code 0 ends the callback silently: listeners get no
                    // notification and nothing is reported.
                    purchases ?: return@HooksRotorsCentimeter
                    // An empty list with code 0 is treated as a failure: listeners get 6 and the
                    // report uses code 99 with an empty product.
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
                        return@HooksRotorsCentimeter
                    }
                    for (purchase in purchases) {
                        // A match with the last recorded order value returns from the whole
                        // lambda, so neither this purchase nor any later one in the same list
                        // reaches handlePurchase.
                        if (mCurrentOrderId == purchase.PribeZo()) {
                            // 同一订单已处理过则不再处理
                            return@HooksRotorsCentimeter
                        }
                        // Recorded before handlePurchase, so a repeated delivery of the same order
                        // is dropped by the check above even while its acknowledgement is still
                        // pending.
                        mCurrentOrderId = purchase.PribeZo()
                        handlePurchase(purchase)
                    }
                }
                // SERVICE_DISCONNECTED
                -1 -> {
                    mPayListenerList.forEach {
                        it.onResponseCode(-1)
                    }
                    // The report takes its product from the first purchase; with no purchases,
                    // only listeners and the toast see this code.
                    if (!purchases.isNullOrEmpty()) {
                        VipReporter.reportSubscribeError(
                            mContext,
                            purchases[0].WeakProtectVertically(),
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
                    // Unlike the other failure codes, a cancel is always reported, using code 101
                    // and an empty product when there is no purchase to name, and no toast is
                    // shown.
                    if (!purchases.isNullOrEmpty()) {
                        VipReporter.reportSubscribeError(
                            mContext,
                            purchases[0].WeakProtectVertically(),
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
                            purchases[0].WeakProtectVertically(),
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
                            purchases[0].WeakProtectVertically(),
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
                            purchases[0].WeakProtectVertically(),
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
                            purchases[0].WeakProtectVertically(),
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
                            purchases[0].WeakProtectVertically(),
                            6,
                            "unknown",
                            6
                        )
                    }
                    ToastUtils.showToast("Google Play error.please try again")
                }
                // ITEM_ALREADY_OWNED
                7 -> {
                    // Like code 0, a null list ends silently and an empty list notifies listeners
                    // with 6, here reported as code 100 with 7 as the last argument.
                    purchases ?: return@HooksRotorsCentimeter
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
                        return@HooksRotorsCentimeter
                    }
                    //检查pending支付状态
                    for (purchase in purchases) {
                        // No mCurrentOrderId check on this path: every purchase in the list goes
                        // to handlePurchase, and the recorded order value stays unchanged.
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
                            purchases[0].WeakProtectVertically(),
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
                            purchases[0].WeakProtectVertically(),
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
                            purchases[0].WeakProtectVertically(),
                            8,
                            "google play item not owned",
                            8
                        )
                    }
                    ToastUtils.showToast("Google Play error.please try again")
                }
            }
        }

    /**
     * Assigned once in init and used by every query, acknowledgement and flow launch in this
     * class.
     */
    private val mBillingClient: StopTestingIterations_2

    init {
        // The builder wires purchasesUpdatedListener into the client, so all billing flow results
        // for this instance arrive in that single listener.
        mBillingClient = StopTestingIterations_2.GamutPanningComposer(context)
            .PribeZo(purchasesUpdatedListener)
            // 支持待处理的购买
            .BloodCountryCervical()
            .TreeJumpedRectangular()
    }

    /**
     * 初始化支付前的准备
     * @param isShowToast 是否展示错误弹窗
     */
    fun startConnection(
        isShowToast: Boolean,
        callBack: (com.android.billingclient.api.GamutPanningComposer) -> Unit
    ) {
        // On result 0 the counter resets, the flag is set and callBack runs. Any other result
        // retries until three retries have failed; then listeners get 6, and the report and toast
        // follow only when isShowToast is true, which goPay passes and checkPurchases does not.
        // callBack is never invoked once it gives up, so the waiting goPay or checkPurchases call
        // is dropped.
        mBillingClient.DidPassiveAcceptable(object : com.android.billingclient.api.JsDoubleAbsolute_2 {
            // A disconnect only clears the flag; the next goPay or checkPurchases call sees false
            // and runs setup again.
            override fun BloodCountryCervical() {
                mIsGooglePlayConnected = false
            }

            override fun TreeJumpedRectangular(billingResult: com.android.billingclient.api.GamutPanningComposer) {
                when (billingResult.BloodCountryCervical()) {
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
                                    billingResult.BloodCountryCervical()
                                )
                                ToastUtils.showToast("Failed to connect to Google Play. Please check your network and try again")
                            }
                        } else {
                            mReConnectionFailCount += 1
                            // Each retry starts immediately with no delay and registers a fresh
                            // state listener on the same client.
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
        // Runs only after acknowledgement returns 0. The order id is taken from the purchase's
        // JSON string parsed into PurchaseInfo, and both reports use the fixed currency "USD".
        val gson = Gson()
        val dentity =
            gson.fromJson(
                purchase.StopTestingIterations(),
                PurchaseInfo::class.java
            )
        // The price comes from a lookup keyed by the purchase's product id, not from the purchase
        // itself.
        val price =
            com.drasato.vpn.common.StopTestingIterations.PribeZo_2.WeakProtectVertically().DidPassiveAcceptable(
                purchase.WeakProtectVertically()
            )

        VipReporter.reportPurchase(
            mContext,
            purchase.WeakProtectVertically(),
            price,
            "USD",
            dentity.orderId,
            purchase.StopTestingIterations()
        )
        VipReporter.reportSubscribeDetail(
            mContext, purchase.WeakProtectVertically(), price, "USD",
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
        // The request carries the purchase's order id, token and product id, the same token that
        // acknowledgePurchase sends.
        val subRequest = VipPurchaseSubRequest().apply {
            setOrderIdStr(purchase.PribeZo())
            setIapToken(purchase.GamutPanningComposer())
            setProductId(purchase.WeakProtectVertically())
        }
        // The response block is empty, so nothing in this class reacts to the server's answer or
        // to a failed post.
        RequestManager.getInstance().post<PurchaseResponse>(
            com.drasato.vpn.common.JsDoubleAbsolute.PribeZo_2.EndsNumbersRational,
            subRequest,
            PurchaseResponse::class.java
        ) {
        }

    }


    private fun acknowledgePurchase(
        purchase: com.android.billingclient.api.Purchase,
        acknowledgePurchaseResponseListener: com.android.billingclient.api.PribeZo_2
    ) {
        // The acknowledge parameters are built only from the purchase token; the result goes to
        // the given listener, not to purchasesUpdatedListener.
        val acknowledgePurchaseParams = BloodCountryCervical_2.BloodCountryCervical()
            .BloodCountryCervical(purchase.GamutPanningComposer())
            .TreeJumpedRectangular()
        mBillingClient.TreeJumpedRectangular(
            acknowledgePurchaseParams,
            acknowledgePurchaseResponseListener
        )
    }

    /**
     * Every notification in this class iterates this list in order. A listener added twice is
     * notified twice, and removePayListener removes only its first occurrence.
     */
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
        // The query always asks for productId plus one fixed extra id, but only the detail whose
        // sku equals productId is ever used.
        val skuList = ArrayList<String>()
        skuList.apply {
            add(productId)
            add("gas1")
        }
        val params = MostMagentaInherently.PribeZo()
        params.BloodCountryCervical(skuList).PribeZo(type)
        withContext(Dispatchers.IO) {
            mBillingClient.NowLegacyContained(params.TreeJumpedRectangular()) { billingResult, skuDetailsList ->
                val responseCode = billingResult.BloodCountryCervical()
                // There are three failure outcomes, each notifying listeners with 6 and showing a
                // toast: an empty or null list is reported as 104, a non-zero response with
                // details as 105, and details without productId as 106. For example, details
                // returned only for the fixed extra id end in 106.
                if (!skuDetailsList.isNullOrEmpty()) {
                    if (responseCode == 0) {
                        var details: SkuDetails? = null
                        // The loop does not stop at a match, so if several entries carry
                        // productId, the last one is used.
                        for (skuDetails in skuDetailsList) {
                            val sku = skuDetails.HooksRotorsCentimeter()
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
                            return@NowLegacyContained
                        }
                        // A non-null oldSku makes this a replacement flow; goPay's path always
                        // pairs it with newSku equal to productId, so the non-null assertions in
                        // launchBillingFlow hold.
                        if (oldSku != null) {
                            launchBillingFlow(activity, details, oldSku, newSku)
                            return@NowLegacyContained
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


    /**
     * Holds the order value of the last purchase handled from a code 0 flow result; only
     * purchasesUpdatedListener reads and writes it.
     */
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
        // Subscription support is checked on every launch; only a result of 0 lets the flow open.
        val builder = mBillingClient.StopTestingIterations("subscriptions")
        if (builder.BloodCountryCervical() == 0) {
            // With both skus null the flow is a plain purchase; otherwise both must be non-null
            // because of the assertions, and the flow replaces oldSku with newSku.
            val billingFlowParams = if (oldSku == null && newSku == null) {
                com.android.billingclient.api.AnonRebuildCurrently.GamutPanningComposer()
                    .JsDoubleAbsolute(details)
                    .TreeJumpedRectangular()
            } else {
                //增加或降级
                com.android.billingclient.api.AnonRebuildCurrently.GamutPanningComposer()
                    .JsDoubleAbsolute(details)
                    .StopTestingIterations(oldSku!!, newSku!!)
                    .TreeJumpedRectangular()
            }
            // If the activity is finishing or destroyed, nothing happens: no flow, no listener
            // call and no report.
            if (!activity.isFinishing && !activity.isDestroyed) {
                // Every listener gets onServiceDisconnected right before the flow is shown, and
                // the opened report follows the launch call.
                mPayListenerList.forEach { it.onServiceDisconnected() }
                mBillingClient.JsDoubleAbsolute(activity, billingFlowParams)
                VipReporter.reportSubscribeOpened(mContext, details.HooksRotorsCentimeter())
            }
        } else {
            // Devices without subscription support get a toast, listeners get 6, and the report
            // uses code 107.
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
        // A null or empty purchase list means nothing is owned yet, so a plain product query
        // follows.
        if (purchases.isNullOrEmpty()) {
            querySkuDetails(activity, queryType, skuId, null, null)
            return
        }
        // For example, with owned purchases [A] and skuId B, A is not equal to B, so a replacement
        // query runs with old A and new B; with [B], handlePurchase(B) runs and no flow is opened.
        for (purchase in purchases) {
            if (TextUtils.equals(skuId, purchase.WeakProtectVertically())) {
                handlePurchase(purchase)
                return
            } else {
                val oldSkuType = purchase.WeakProtectVertically()
                querySkuDetails(activity, queryType, skuId, oldSkuType, skuId)
            }
        }
    }


    /**
     * Handles purchases from flow codes 0 and 7 and from goPay when the requested product is
     * already owned. Only a state value of 1 goes on to acknowledgement; the outcome reaches
     * listeners either as onPurchaseResult or as a response code.
     */
    fun handlePurchase(purchase: com.android.billingclient.api.Purchase) {
        if (purchase.JsDoubleAbsolute() == 1) {
            //未确认
            if (!purchase.NowLegacyContained()) {
                // Acknowledgement is asynchronous. On 0, every listener gets onPurchaseResult and
                // the success is reported; any other result gives listeners 6, a report carrying
                // the real result code, and a toast.
                acknowledgePurchase(
                    purchase
                ) { billingResult ->
                    if (billingResult.BloodCountryCervical() == 0) {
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
                            purchase.WeakProtectVertically(),
                            6,
                            "Acknowledge Purchase fail",
                            billingResult.BloodCountryCervical()
                        )
                        ToastUtils.showToast("Google Play error.Please upgrade APP and try again")
                    }
                }
                // The server post starts right after the acknowledgement request is issued,
                // without waiting for its result, so it is sent whether or not acknowledgement
                // later succeeds.
                verifyPurchaseOnServer(
                    mContext, purchase,
                    ServerIapListener()
                )
            } else {
                // When NowLegacyContained() is true, the purchase is neither acknowledged nor
                // posted; listeners get 7 and the report uses 7.
                mPayListenerList.forEach {
                    it.onResponseCode(7)
                }
                ToastUtils.showToast(
                    "Google Play error.Please upgrade APP and try again"
                )
                VipReporter.reportSubscribeError(
                    mContext,
                    purchase.WeakProtectVertically(),
                    7,
                    "not is acknowledged",
                    7
                )
            }

        } else {
            // Any state other than 1 stops here: listeners get 6 and the purchase is reported with
            // product id and code 6.
            ToastUtils.showToast("order isn't finish,can't consume.")
            mPayListenerList.forEach {
                it.onResponseCode(6)
            }
            VipReporter.reportSubscribeError(
                mContext,
                purchase.WeakProtectVertically(),
                6,
                "order isn't finish",
                6
            )
        }
    }

    /**
     * When the client is connected, purchases of queryType are queried on a GlobalScope coroutine.
     * A result of 0 goes to the caller's listener, in the same shape as flow results. When it is
     * not connected, setup runs silently first and this method is called again. If setup gives up,
     * the listener is never called.
     */
    fun checkPurchases(queryType: String, listener: HooksRotorsCentimeter) {
        if (mIsGooglePlayConnected) {
            GlobalScope.launch {
                val result = mBillingClient.WeakProtectVertically(queryType)

                // A non-zero result retries up to three times, each retry in a new coroutine.
                // Giving up sends listeners 6 and a 103 failure report, with no toast.
                when (result.PribeZo()) {
                    0 -> {
                        mCheckPurchaseFailCount = 0
                        listener.StopTestingIterations(
                            result.TreeJumpedRectangular(),
                            result.BloodCountryCervical()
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
                                result.PribeZo()
                            )
                        } else {
                            mCheckPurchaseFailCount += 1
                            // The retry re-checks the connection flag, so a disconnect between
                            // attempts routes it through startConnection.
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

    /**
     * Same connect, query and retry pattern as checkPurchases, but the owned purchases go to
     * queryBuySkuDetails, and setup runs with isShowToast true, so connection failures are
     * reported and toasted.
     */
    fun goPay(activity: Activity, queryType: String, skuId: String) {
        if (mIsGooglePlayConnected) {
            GlobalScope.launch {
                val result = mBillingClient.WeakProtectVertically(queryType)
                when (result.PribeZo()) {
                    0 -> {
                        mQueryPurchaseFailCount = 0
                        this@GooglePlayManager.queryBuySkuDetails(
                            queryType, activity, skuId, result
                                .BloodCountryCervical()
                        )
                    }
                    else -> {
                        // After three failed retries, listeners get 6, a 103 failure report is
                        // sent and a toast is shown, and the counter resets for the next goPay.
                        if (mQueryPurchaseFailCount >= 3) {
                            mQueryPurchaseFailCount = 0
                            mPayListenerList.forEach {
                                it.onResponseCode(6)
                            }
                            VipReporter.reportSubscribeFailure(
                                mContext,
                                103,
                                "query list is empty",
                                result.PribeZo()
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
