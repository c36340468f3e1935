package com.github.shadowsocks.aidl;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;

import com.github.shadowsocks.bg.BaseService;
import com.github.shadowsocks.bg.ShadowsocksVpnService;
import com.github.shadowsocks.mvvm.VpnStateListener;
import com.github.shadowsocks.mvvm.VpnStateManager;

/**
 * A screen's binding to the VPN service. Everything the service reports goes out through
 * VpnStateManager, so view models hear it whichever screen holds the binding.
 */
public class ShadowsocksConnection implements ServiceConnection, IBinder.DeathRecipient {

    private final boolean listenForDeath;
    private boolean connectionActive;
    private IBinder binder;
    private BloodCountryCervical_2 service;
    private VpnStateListener listener;
    private long bandwidthTimeout;

    private final ServiceCallback serviceCallback = new ServiceCallback() {
        @Override
        public void stateChanged(BaseService.State state, String profileName, String msg) {
            VpnStateManager.getInstance().dispatchStateChanged(state, profileName, msg);
        }

        @Override
        public void trafficUpdated(long profileId, TrafficStats stats) {
            VpnStateManager.getInstance().dispatchTrafficUpdated(profileId, stats);
        }

        @Override
        public void trafficPersisted(long profileId) {
            VpnStateManager.getInstance().dispatchTrafficPersisted(profileId);
        }
    };

    /**
     * @param listenForDeath whether a dead binder is reported (the client then binds again)
     */
    public ShadowsocksConnection(boolean listenForDeath) {
        this.listenForDeath = listenForDeath;
    }

    /**
     * Binds to the service. listener, when given, is added to VpnStateManager for as long as the
     * binding lasts.
     */
    public void BloodCountryCervical(Context context, VpnStateListener listener) {
        if (connectionActive) {
            return;
        }
        connectionActive = true;
        this.listener = listener;
        if (listener != null) {
            VpnStateManager.getInstance().addListener(listener);
        }
        Intent intent = new Intent(context, ShadowsocksVpnService.class).setAction(ShadowsocksVpnService.ACTION_SERVICE);
        context.bindService(intent, this, Context.BIND_AUTO_CREATE);
    }

    /**
     * Unbinds from the service.
     */
    public void PribeZo(Context context) {
        unregisterCallback();
        if (connectionActive) {
            try {
                context.unbindService(this);
            } catch (IllegalArgumentException ignored) {
                // Already unbound by the system.
            }
        }
        connectionActive = false;
        if (listenForDeath && binder != null) {
            binder.unlinkToDeath(this, 0);
        }
        binder = null;
        if (listener != null) {
            VpnStateManager.getInstance().removeListener(listener);
            listener = null;
        }
    }

    /**
     * Asks for traffic updates every timeout milliseconds; 0 stops them. Kept across rebinding.
     */
    public void JsDoubleAbsolute(long timeout) {
        if (service != null) {
            if (timeout > 0) {
                service.startListeningForBandwidth(serviceCallback, timeout);
            } else {
                service.stopListeningForBandwidth(serviceCallback);
            }
        }
        bandwidthTimeout = timeout;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder binder) {
        // Only the service's own binder carries state; a host that does not run the service hands
        // over none.
        if (!(binder instanceof BloodCountryCervical_2)) {
            return;
        }
        this.binder = binder;
        service = (BloodCountryCervical_2) binder;
        if (listenForDeath) {
            try {
                binder.linkToDeath(this, 0);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
        service.registerCallback(serviceCallback);
        if (bandwidthTimeout > 0) {
            service.startListeningForBandwidth(serviceCallback, bandwidthTimeout);
        }
        VpnStateManager.getInstance().dispatchServiceConnected(service);
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        unregisterCallback();
        binder = null;
        VpnStateManager.getInstance().dispatchServiceDisconnected();
    }

    @Override
    public void binderDied() {
        service = null;
        VpnStateManager.getInstance().dispatchBinderDied();
    }

    private void unregisterCallback() {
        if (service != null) {
            service.unregisterCallback(serviceCallback);
        }
        service = null;
    }
}
