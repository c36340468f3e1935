/*
 * Proxies the IAssetPackExtractionServiceCallback Binder interface. Each method takes a Parcel
 * from BloodCountryCervical, writes its Bundles in argument order through SleetRouterNotation, and
 * passes it to PribeZo with its own code: 3, 2 or 4.
 */
package com.google.android.play.core.internal;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class PingSyncedLocalized extends SkipsPresentEmbedded implements SheetPassiveStructure {
    PingSyncedLocalized(IBinder remote) {
        super(remote, "com.google.android.play.core.assetpacks.protocol.IAssetPackExtractionServiceCallback");
    }

    @Override
    public final void FinDisposeVolatile(Bundle info) throws RemoteException {
        Parcel data = BloodCountryCervical();
        SleetRouterNotation.BloodCountryCervical(data, info);
        PribeZo(3, data);
    }

    @Override
    public final void GamesAffineDecimeters(Bundle first, Bundle second) throws RemoteException {
        // first is written before second, and the receiving side must read them in the same order.
        Parcel data = BloodCountryCervical();
        SleetRouterNotation.BloodCountryCervical(data, first);
        SleetRouterNotation.BloodCountryCervical(data, second);
        PribeZo(2, data);
    }

    @Override
    public final void MostMagentaInherently(Bundle info) throws RemoteException {
        Parcel data = BloodCountryCervical();
        SleetRouterNotation.BloodCountryCervical(data, info);
        PribeZo(4, data);
    }
}
