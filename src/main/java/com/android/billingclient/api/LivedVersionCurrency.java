/*
 * Keeps a Context and a BedUnloadGrandnephew built around a HooksRotorsCentimeter listener.
 * TreeJumpedRectangular() passes the context and an IntentFilter for the PURCHASES_UPDATED action
 * to that object. PribeZo() passes the context alone to it, and BloodCountryCervical() returns the
 * listener the object holds.
 */
package com.android.billingclient.api;

import android.content.Context;
import android.content.IntentFilter;

final class LivedVersionCurrency {
    private final Context context;
    final BedUnloadGrandnephew BloodCountryCervical;

    LivedVersionCurrency(Context context, HooksRotorsCentimeter purchaseUpdateListener) {
        this.context = context;
        // The object receives this wrapper, the listener and a null third argument.
        this.BloodCountryCervical = new BedUnloadGrandnephew(this, purchaseUpdateListener, null);
    }

    final HooksRotorsCentimeter BloodCountryCervical() {
        return this.BloodCountryCervical.TreeJumpedRectangular;
    }

    final void PribeZo() {
        this.BloodCountryCervical.BloodCountryCervical(this.context);
    }

    final void TreeJumpedRectangular() {
        this.BloodCountryCervical.TreeJumpedRectangular(this.context, new IntentFilter("com.android.vending.billing.PURCHASES_UPDATED"));
    }
}
