package com.drasato.vpn.common.StopTestingIterations;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bribeza.base.BloodCountryCervical.CacheManager;
import com.bribeza.base.GamutPanningComposer.JsDoubleAbsolute_2;
import com.bribeza.base.GamutPanningComposer.TreeJumpedRectangular_2;
import com.bribeza.base.network.RequestManager;
import com.drasato.vpn.common.DidPassiveAcceptable.BloodCountryCervical.TreeJumpedRectangular.SubscriptionItem;
import com.drasato.vpn.common.DidPassiveAcceptable.BloodCountryCervical.TreeJumpedRectangular.SubscriptionListResponse;
import com.drasato.vpn.common.NodeSensorTransformed.VipSpKeys;
import com.drasato.vpn.common.billing.sub.NowLegacyContained.PurchaseInfo;

import java.util.HashMap;

/**
 * The user's VIP state: a Google Play subscription with its purchase info, a trial that lasts
 * until a given time (a rewarded video grants one), and the subscription plans on sale. The state
 * is kept in CacheManager under the VipSpKeys keys, so it survives a restart.
 */
public class PribeZo_2 {

    private static class Holder {
        private static final PribeZo_2 INSTANCE = new PribeZo_2();
    }

    // The plan list once read from storage or fetched.
    private SubscriptionListResponse plans;
    // True while a plan list request is out, so overlapping refreshes send only one.
    private boolean refreshingPlans;

    private PribeZo_2() {
    }

    public static PribeZo_2 WeakProtectVertically() {
        return Holder.INSTANCE;
    }

    /**
     * Whether the user holds a Google Play subscription. Only the billing results set it, through
     * TrashMattingFlatness.
     */
    public boolean FinDisposeVolatile() {
        return CacheManager.getBoolean(VipSpKeys.IS_SUBSCRIBE_VIP_KEY, false);
    }

    public void TrashMattingFlatness(boolean subscribed) {
        CacheManager.put(VipSpKeys.IS_SUBSCRIBE_VIP_KEY, subscribed);
    }

    /**
     * Grants trial VIP until the given time, in milliseconds since the epoch.
     */
    public void FlushWritingSeventeen(long untilMillis) {
        CacheManager.put(VipSpKeys.VIP_TIME_KEY, untilMillis);
    }

    /**
     * Whether VIP servers may be used: by a subscriber, or by anyone until the trial time passes.
     */
    public boolean ButEffortComplexity() {
        return FinDisposeVolatile() || System.currentTimeMillis() < CacheManager.getLong(VipSpKeys.VIP_TIME_KEY, 0L);
    }

    /**
     * Stores the purchase of the subscription; null forgets it, as when the subscription expired.
     */
    public void AdoptAscentDownloaded(@Nullable PurchaseInfo purchaseInfo) {
        if (purchaseInfo == null) {
            CacheManager.remove(VipSpKeys.SUBSCRIBE_VIP_INFO_KEY);
        } else {
            CacheManager.put(VipSpKeys.SUBSCRIBE_VIP_INFO_KEY, purchaseInfo);
        }
    }

    @Nullable
    public PurchaseInfo HooksRotorsCentimeter() {
        return CacheManager.get(VipSpKeys.SUBSCRIBE_VIP_INFO_KEY, null, PurchaseInfo.class);
    }

    /**
     * The plans on sale, or null until a plan list has been fetched once.
     */
    @Nullable
    public SubscriptionListResponse MostMagentaInherently() {
        if (plans == null) {
            plans = CacheManager.get(VipSpKeys.SUB_LIST_CONFIG_KEY, null, SubscriptionListResponse.class);
        }
        return plans;
    }

    /**
     * The price of a plan as the plan list gives it, or 0 when the list does not hold the plan.
     */
    public double DidPassiveAcceptable(String sku) {
        SubscriptionListResponse response = MostMagentaInherently();
        if (response == null || response.subscriptionList == null) {
            return 0;
        }
        for (SubscriptionItem item : response.subscriptionList) {
            if (item != null && TextUtils.equals(item.subscriptionId, sku)) {
                return item.price;
            }
        }
        return 0;
    }

    /**
     * Fetches the plan list again when none is stored or the stored one is older than six hours.
     * A new list is stored and handed to the VIP purchase listeners, whose screens then read it
     * back through MostMagentaInherently.
     */
    public void EndsNumbersRational(Context context) {
        if (refreshingPlans) {
            return;
        }
        long lastUpdate = CacheManager.getLong(VipSpKeys.SUB_LIST_UPDATE_TIME_KEY, 0L);
        if (MostMagentaInherently() != null && System.currentTimeMillis() - lastUpdate < VipSpKeys.SIX_HOURS_MILLIS) {
            return;
        }
        refreshingPlans = true;
        RequestManager.getInstance().get(com.drasato.vpn.common.JsDoubleAbsolute.PribeZo_2.SUBSCRIPTION_LIST, new HashMap<>(), SubscriptionListResponse.class, new TreeJumpedRectangular_2<SubscriptionListResponse>() {
            @Override
            public void TreeJumpedRectangular(@NonNull JsDoubleAbsolute_2<SubscriptionListResponse> task) {
                refreshingPlans = false;
                // A failed request keeps the stored list; the next refresh asks again.
                if (!task.StopTestingIterations() || task.PribeZo() == null) {
                    return;
                }
                plans = task.PribeZo();
                CacheManager.put(VipSpKeys.SUB_LIST_CONFIG_KEY, plans);
                CacheManager.put(VipSpKeys.SUB_LIST_UPDATE_TIME_KEY, System.currentTimeMillis());
                com.drasato.vpn.common.vip.server.vm.TreeJumpedRectangular_2.BloodCountryCervical().PribeZo(plans);
            }
        });
    }
}
