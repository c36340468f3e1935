/*
 * Task that passes a client, a token request and a WeakProtectVertically listener to the static
 * NodeSensorTransformed_2.access$8500 method. Any exception that method throws propagates out of
 * call().
 */
package com.android.billingclient.api;

import java.util.concurrent.Callable;

final class OhmsSlovakConfigured implements Callable {
    final NodeSensorTransformed_2 client;
    final ModesFailureAssociated tokenRequest;
    final WeakProtectVertically listener;

    OhmsSlovakConfigured(NodeSensorTransformed_2 client, ModesFailureAssociated tokenRequest,
            WeakProtectVertically weakProtectVertically) {
        this.client = client;
        this.tokenRequest = tokenRequest;
        this.listener = weakProtectVertically;
    }

    @Override
    public final Object call() throws Exception {
        NodeSensorTransformed_2.access$8500(this.client, this.tokenRequest, this.listener);
        // The outcome is delivered through the listener, so call() always returns null.
        return null;
    }
}
