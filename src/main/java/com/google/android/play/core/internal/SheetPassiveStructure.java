/*
 * Declares three Binder methods, each taking one or two Bundles and able to throw RemoteException.
 */
package com.google.android.play.core.internal;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface SheetPassiveStructure extends IInterface {
    void FinDisposeVolatile(Bundle info) throws RemoteException;

    void GamesAffineDecimeters(Bundle first, Bundle second) throws RemoteException;

    void MostMagentaInherently(Bundle info) throws RemoteException;
}
