/*
 * Stateless singleton Function1 that casts its argument to GamutPanningComposer, passes it to
 * HomeActivity._lambda$onCreate$0 and returns null.
 */
package com.drasato.vpn;

import com.android.billingclient.api.GamutPanningComposer;

import kotlin.jvm.functions.Function1;

public final class OnCreateLambda implements Function1 {
    public static final OnCreateLambda INSTANCE = new OnCreateLambda();

    private OnCreateLambda() {
    }

    public final Object invoke(Object value) {
        HomeActivity._lambda$onCreate$0((GamutPanningComposer) value);
        return null;
    }
}
