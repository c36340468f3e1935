/*
 * Proxies the IAppUpdateService Binder interface. Both methods take a Parcel from
 * BloodCountryCervical, write the package name, the extras Bundle and the callback in that order,
 * and hand it to PribeZo with code 2 or 3.
 */
package com.google.android.play.core.internal;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class ReSpringInterlace extends SkipsPresentEmbedded implements BlendBrokenOcclusion {
    ReSpringInterlace(IBinder remote) {
        super(remote, "com.google.android.play.core.appupdate.protocol.IAppUpdateService");
    }

    @Override
    public final void GetRowingFiltering(String packageName, Bundle extras, UpperCornersAccuracy cb) throws RemoteException {
        // The write order and the code must match what the receiving stub reads for this method.
        Parcel data = BloodCountryCervical();
        data.writeString(packageName);
        SleetRouterNotation.BloodCountryCervical(data, extras);
        SleetRouterNotation.PribeZo(data, cb);
        PribeZo(2, data);
    }

    @Override
    public final void NowEnablesAdjustment(String packageName, Bundle extras, UpperCornersAccuracy cb) throws RemoteException {
        Parcel data = BloodCountryCervical();
        data.writeString(packageName);
        SleetRouterNotation.BloodCountryCervical(data, extras);
        SleetRouterNotation.PribeZo(data, cb);
        PribeZo(3, data);
    }
}
