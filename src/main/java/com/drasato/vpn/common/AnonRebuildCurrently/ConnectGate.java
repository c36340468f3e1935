/*
 * Allows a connect attempt only when the state read from MMKVStore is not Connected and
 * MostMagentaInherently.JsDoubleAbsolute() returns true; that second call is skipped when the
 * state is Connected.
 */
package com.drasato.vpn.common.AnonRebuildCurrently;

import com.github.shadowsocks.bg.BaseService;
import com.github.shadowsocks.preference.MMKVStore;
import com.bribeza.base.util.MostMagentaInherently;

/** @description : ConnectGate
 */
public class ConnectGate {

    public static boolean shouldAllowConnect() {
        return MMKVStore.TreeJumpedRectangular.MostMagentaInherently() != BaseService.State.Connected && MostMagentaInherently.JsDoubleAbsolute();
    }

}
