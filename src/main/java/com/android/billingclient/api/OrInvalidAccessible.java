/*
 * Task that calls zzi on the client's zzd service. It passes the number 7, the package name, the
 * stored SKU type and an extras Bundle, then returns whatever zzi returns.
 */
package com.android.billingclient.api;

import android.os.Bundle;

import com.google.android.gms.internal.play_billing.zzd;

import java.util.concurrent.Callable;

final class OrInvalidAccessible implements Callable {
    final NodeSensorTransformed_2 client;
    final String skuType;

    OrInvalidAccessible(NodeSensorTransformed_2 client, String str) {
        this.client = client;
        this.skuType = str;
    }

    @Override
    public final Object call() throws Exception {
        // The service field is read when call() runs, not at construction. If that field is null
        // then, invoking zzi throws NullPointerException.
        zzd service = this.client.AnonRebuildCurrently;
        String packageName = this.client.JsDoubleAbsolute.getPackageName();
        Bundle extraParams = new Bundle();
        // The extras carry a single boolean entry, "vr", set to true.
        extraParams.putBoolean("vr", true);
        return service.zzi(7, packageName, this.skuType, extraParams);
    }
}
