/*
 * Keeps VPN connection and server-selection state in one MMKV instance, opened in multi-process
 * mode under a fixed ID, so every process using this object reads and writes the same keys. Each
 * property maps to one key spelled like the property. Getters return a fixed default (empty
 * string, zero, false or Idle) when the key is absent or the store is null. Setters do nothing
 * when the store is null. The store opens on the first property access and initializes MMKV first
 * if needed.
 */
package com.github.shadowsocks.preference

import com.getkeepsafe.relinker.ReLinker
import com.github.shadowsocks.Core
import com.github.shadowsocks.bg.BaseService
import com.tencent.mmkv.MMKV

object MMKVStore {

    /**
     * The store as Java callers name it (MMKVStore.TreeJumpedRectangular); the JvmName accessors
     * below are the names those callers use.
     */
    @JvmField
    val TreeJumpedRectangular: MMKVStore = this

    /**
     * Built once on first access. If the retry after initializing also throws, the exception
     * leaves the lazy getter and the next access runs this block again.
     */
    val mmkv: MMKV? by lazy {
        try {
            MMKV.mmkvWithID("CoreInterProcessKV", MMKV.MULTI_PROCESS_MODE)
        } catch (e: Throwable) {
            // MMKV is not initialized in this process yet: load its native library through ReLinker and retry
            @Suppress("DEPRECATION")
            MMKV.initialize(Core.app) { libName: String -> loadLibrary(libName) }
            MMKV.mmkvWithID("CoreInterProcessKV", MMKV.MULTI_PROCESS_MODE)
        }
    }

    private fun loadLibrary(libName: String) {
        // Core.app gives ReLinker the context it needs to find and, if necessary, unpack the named
        // library from the installed app.
        ReLinker.loadLibrary(Core.app, libName)
    }

    /**
     * Only the setter is renamed, so Java still reads this value through the default
     * getBestServerGip.
     */
    @set:JvmName("NeedTransitSelection")
    var bestServerGip: String
        get() = mmkv?.decodeString("bestServerGip", "") ?: ""
        set(value) { mmkv?.encode("bestServerGip", value) }

    @get:JvmName("NodeSensorTransformed") @set:JvmName("PinchBinaryApplicable")
    var bestServerPort: Int
        get() = mmkv?.decodeInt("bestServerPort", 0) ?: 0
        set(value) { mmkv?.encode("bestServerPort", value) }

    var rxTotal: Long
        get() = mmkv?.decodeLong("rxTotal", 0) ?: 0
        set(value) { mmkv?.encode("rxTotal", value) }

    var userGrantVpnPermission: Boolean
        get() = mmkv?.decodeBool("userGrantVpnPermission", false) ?: false
        set(value) { mmkv?.encode("userGrantVpnPermission", value) }

    var forceVpnDisconnectTime: Long
        get() = mmkv?.decodeLong("forceVpnDisconnectTime", 0) ?: 0
        set(value) { mmkv?.encode("forceVpnDisconnectTime", value) }

    @get:JvmName("BloodCountryCervical") @set:JvmName("FinDisposeVolatile")
    var bestServerGroupId: String
        get() = mmkv?.decodeString("bestServerGroupId", "") ?: ""
        set(value) { mmkv?.encode("bestServerGroupId", value) }

    var vpnConnectedTimestamp: Long
        get() = mmkv?.decodeLong("vpnConnectedTimestamp", 0) ?: 0
        set(value) { mmkv?.encode("vpnConnectedTimestamp", value) }

    @get:JvmName("PribeZo") @set:JvmName("ButEffortComplexity")
    var bestServerHost: String
        get() = mmkv?.decodeString("bestServerHost", "") ?: ""
        set(value) { mmkv?.encode("bestServerHost", value) }

    var txTotal: Long
        get() = mmkv?.decodeLong("txTotal", 0) ?: 0
        set(value) { mmkv?.encode("txTotal", value) }

    var shouldShowDisconnectNotify: Boolean
        get() = mmkv?.decodeBool("shouldShowDisconnectNotify", false) ?: false
        set(value) { mmkv?.encode("shouldShowDisconnectNotify", value) }

    /**
     * valueOf throws IllegalArgumentException if the stored name matches no State constant, for
     * example after a constant is renamed. The setter keeps its default Java name setVpnState.
     */
    @get:JvmName("MostMagentaInherently")
    var vpnState: BaseService.State
        get() = BaseService.State.valueOf(mmkv?.decodeString("vpnState", BaseService.State.Idle.name) ?: BaseService.State.Idle.name)
        set(value) { mmkv?.encode("vpnState", value.name) }

    @get:JvmName("WeakProtectVertically")
    var selectServerType: String
        get() = mmkv?.decodeString("selectServerType", "") ?: ""
        set(value) { mmkv?.encode("selectServerType", value) }


    @get:JvmName("JsDoubleAbsolute")
    var connectVip: Boolean
        get() = mmkv?.decodeBool("connectVip", false) ?: false
        set(value) { mmkv?.encode("connectVip", value) }

    /**
     * An empty result means either nothing was stored or an empty code was stored, and callers
     * cannot tell these apart.
     */
    @get:JvmName("StopTestingIterations") @set:JvmName("BytesMotionEvaluation")
    var bestServerIsoCode: String
        get() = mmkv?.decodeString("bestServerIsoCode", "") ?: ""
        set(value) { mmkv?.encode("bestServerIsoCode", value) }
}
