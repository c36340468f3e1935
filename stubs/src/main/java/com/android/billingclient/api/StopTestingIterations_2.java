/*
 * Stand-in for BillingClient of Google Play Billing (com.android.billingclient:billing 3.x), under
 * the name its callers use. It declares the calls the app makes; NodeSensorTransformed_2, the
 * client that its builder makes, does the work. This machine has no Play Store and no account that
 * can pay: only test code may make the client answer paid, through setPaidForTest; the app never
 * calls that.
 */
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;

public abstract class StopTestingIterations_2 {

    /**
     * Test hook: with true, a purchase flow ends paid with a new, unacknowledged purchase of the
     * product; with false (the default) it ends unpaid. Either way the purchases owned so far are
     * dropped, so each test starts from an account that owns nothing.
     */
    public static void setPaidForTest(boolean paidForTest) {
        NodeSensorTransformed_2.setPaid(paidForTest);
    }

    public static TreeJumpedRectangular_2 GamutPanningComposer(Context context) {
        return new TreeJumpedRectangular_2(context);
    }

    /** startConnection */
    public abstract void DidPassiveAcceptable(JsDoubleAbsolute_2 stateListener);

    /** isFeatureSupported */
    public abstract GamutPanningComposer StopTestingIterations(String feature);

    /** queryPurchases */
    public abstract Purchase.BloodCountryCervical_2 WeakProtectVertically(String skuType);

    /** querySkuDetailsAsync */
    public abstract void NowLegacyContained(MostMagentaInherently params, NeedTransitSelection listener);

    /** launchBillingFlow */
    public abstract GamutPanningComposer JsDoubleAbsolute(Activity activity, AnonRebuildCurrently params);

    /** acknowledgePurchase */
    public abstract void TreeJumpedRectangular(BloodCountryCervical_2 params, PribeZo_2 listener);

    /** consumeAsync */
    public abstract void BloodCountryCervical(ModesFailureAssociated params, WeakProtectVertically listener);

    /** queryPurchaseHistoryAsync */
    public abstract void ModesFailureAssociated(String skuType, PairLinkingKilobytes listener);

    /** launchPriceChangeConfirmationFlow */
    public abstract void AnonRebuildCurrently(Activity activity, DidPassiveAcceptable params, NowLegacyContained listener);

    public static final class TreeJumpedRectangular_2 {
        private final Context context;
        private HooksRotorsCentimeter listener;

        private TreeJumpedRectangular_2(Context context) {
            this.context = context;
        }

        /** setListener */
        public TreeJumpedRectangular_2 PribeZo(HooksRotorsCentimeter listener) {
            this.listener = listener;
            return this;
        }

        /**
         * enablePendingPurchases: pending purchases need a store to settle them later; the
         * stand-in makes none.
         */
        public TreeJumpedRectangular_2 BloodCountryCervical() {
            return this;
        }

        /** build */
        public StopTestingIterations_2 TreeJumpedRectangular() {
            return new NodeSensorTransformed_2(context, listener);
        }
    }
}
