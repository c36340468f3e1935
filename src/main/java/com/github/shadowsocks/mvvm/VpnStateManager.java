/*
 * A process-wide singleton that fans VPN service events out to registered VpnStateListener
 * objects. Each dispatch method calls the matching callback on every listener, in registration
 * order and on the caller's thread. Listeners register and unregister through addListener and
 * removeListener, as VpnStateVM does in its constructor and onCleared.
 */
package com.github.shadowsocks.mvvm;

import androidx.annotation.NonNull;

import com.github.shadowsocks.aidl.TrafficStats;
import com.github.shadowsocks.bg.BaseService;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class VpnStateManager {

    /**
     * A copy-on-write list lets each dispatch loop walk a snapshot, so a listener that adds or
     * removes listeners during a callback causes no ConcurrentModificationException, and the
     * change only takes effect on the next dispatch.
     */
    private List<VpnStateListener> mListeners = new CopyOnWriteArrayList<>();

    private VpnStateManager() {
    }

    // Lazily initialised singleton holder
    private static class Holder {
        /**
         * The JVM initialises Holder once, on the first getInstance call, so concurrent first
         * calls still share one instance without locking.
         */
        private static final VpnStateManager INSTANCE = new VpnStateManager();
    }

    public static VpnStateManager getInstance() {
        return Holder.INSTANCE;
    }


    public void dispatchTrafficPersisted(Long profileId) {
        // A listener that throws stops the loop, so the listeners after it miss this event.
        for (VpnStateListener listener : mListeners) {
            listener.onTrafficPersisted(profileId);
        }
    }

    public void dispatchBinderDied() {
        for (VpnStateListener listener : mListeners) {
            listener.onBinderDied();
        }
    }

    public void dispatchTrafficUpdated(Long profileId, TrafficStats stats) {
        for (VpnStateListener listener : mListeners) {
            listener.onTrafficUpdated(profileId, stats);
        }
    }

    public void dispatchStateChanged(BaseService.State state, String profileName, String msg) {
        for (VpnStateListener listener : mListeners) {
            listener.onStateChanged(state, profileName, msg);
        }
    }

    /**
     * If the listener is absent nothing happens; if it was added twice, only one copy is removed.
     */
    public void removeListener(@NonNull VpnStateListener vpnStateListener) {
        mListeners.remove(vpnStateListener);
    }

    public void dispatchServiceDisconnected() {
        for (VpnStateListener listener : mListeners) {
            listener.onServiceDisconnected();
        }
    }

    public void dispatchServiceConnected(com.github.shadowsocks.aidl.BloodCountryCervical_2 service) {
        for (VpnStateListener listener : mListeners) {
            listener.onServiceConnected(service);
        }
    }

    /**
     * No duplicate check is made, so adding the same listener twice makes it receive every event
     * twice.
     */
    public void addListener(@NonNull VpnStateListener vpnStateListener) {
        mListeners.add(vpnStateListener);
    }

}
