/*
 * Turns an IBinder into a DualWrittenRecently: null gives null, an in-process object that
 * implements it is returned as is, and any other binder is wrapped in EastSurfingDisables.
 */
package com.google.android.play.core.internal;

import android.os.IBinder;
import android.os.IInterface;

public abstract class RangeCursorsTomorrow extends HairVisitsInternet implements DualWrittenRecently {

    public static DualWrittenRecently PribeZo(IBinder obj) {
        if (obj == null) {
            return null;
        } else {
            IInterface iface = obj.queryLocalInterface("com.google.android.play.core.splitinstall.protocol.ISplitInstallService");
            if (iface instanceof DualWrittenRecently) {
                return (DualWrittenRecently) iface;
            }

            return new EastSurfingDisables(obj);
        }
    }

    protected RangeCursorsTomorrow() {
        super(null);
    }
}
