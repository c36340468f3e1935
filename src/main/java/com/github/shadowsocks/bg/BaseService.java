package com.github.shadowsocks.bg;

import android.os.Binder;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.github.shadowsocks.Core;
import com.github.shadowsocks.ModesFailureAssociated.ServerSelector;
import com.github.shadowsocks.WeakProtectVertically.BloodCountryCervical.ConnectionStatus;
import com.github.shadowsocks.WeakProtectVertically.BloodCountryCervical.OneMinuteUsageReporter;
import com.github.shadowsocks.WeakProtectVertically.BloodCountryCervical.RateTracker;
import com.github.shadowsocks.aidl.BloodCountryCervical_2;
import com.github.shadowsocks.aidl.ServiceCallback;
import com.github.shadowsocks.aidl.TrafficStats;
import com.github.shadowsocks.bg.service.BloodCountryCervical.DisconnectNotification;
import com.github.shadowsocks.database.Profile;
import com.github.shadowsocks.preference.MMKVStore;
import com.github.shadowsocks.tunnel.TunnelDevice;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The VPN connection of this process: its state machine, the binder that clients bind to, and the
 * traffic of the running tunnel. ShadowsocksVpnService drives it; the reporters read its counters.
 * State changes happen on the main thread only; blocking work (opening the tunnel) runs on a
 * thread of its own and hands its result back to the main thread.
 */
public class BaseService {

    /**
     * The order is part of the binder contract: getState returns the ordinal.
     */
    public enum State {
        Idle,
        Connecting(true),
        Connected(true),
        Stopping,
        Stopped;

        private final boolean canStop;

        State() {
            this(false);
        }

        State(boolean canStop) {
            this.canStop = canStop;
        }

        public boolean getCanStop() {
            return canStop;
        }
    }

    public static final BaseService TreeJumpedRectangular = new BaseService();

    private static final int CONNECT_TIMEOUT_MS = 10_000;
    /**
     * Poll period of the traffic counters while no client asks for bandwidth updates; the rate
     * samples for the reports are taken at this pace.
     */
    private static final long DEFAULT_POLL_MS = 1000L;
    private static final long ONE_MINUTE_MS = 60_000L;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final ServiceBinder binder = new ServiceBinder();
    private final List<ServiceCallback> callbacks = new CopyOnWriteArrayList<>();
    private final Map<ServiceCallback, Long> bandwidthListeners = new ConcurrentHashMap<>();

    private volatile State state = State.Idle;
    private ShadowsocksVpnService service;
    private Profile profile;
    private volatile TunnelDevice tunnel;
    /**
     * Bumped by every start and stop, so the result of a connect that was overtaken is dropped.
     */
    private int connectAttempt;
    private long connectedAt;
    private long lastPollAt;
    private long lastTx;
    private long lastRx;
    private long txTotal;
    private long rxTotal;

    private final Runnable trafficPoll = new Runnable() {
        @Override
        public void run() {
            pollTraffic();
            handler.postDelayed(this, pollInterval());
        }
    };

    private final Runnable oneMinuteReport = new Runnable() {
        @Override
        public void run() {
            if (state == State.Connected && service != null) {
                OneMinuteUsageReporter.report(service);
            }
        }
    };

    private BaseService() {
    }

    /**
     * Bytes uploaded through the current tunnel, or through the last one once it is down.
     */
    public long BloodCountryCervical() {
        TunnelDevice device = tunnel;
        return device != null ? device.getTxBytes() : txTotal;
    }

    /**
     * Bytes downloaded through the current tunnel, or through the last one once it is down.
     */
    public long TreeJumpedRectangular() {
        TunnelDevice device = tunnel;
        return device != null ? device.getRxBytes() : rxTotal;
    }

    public State getState() {
        return state;
    }

    Binder getBinder() {
        return binder;
    }

    /**
     * Connects to the best of the given profiles. A reload drops the running tunnel and connects
     * again; a plain start while connecting or connected is ignored.
     */
    void start(ShadowsocksVpnService vpnService, List<Profile> profiles, boolean reload) {
        if (state.getCanStop() && !reload) {
            return;
        }
        service = vpnService;
        stopTunnel();
        final int attempt = ++connectAttempt;
        profile = null;
        changeState(State.Connecting, null);
        // ServerSelector sorts and filters the list it gets, so it works on a copy.
        final List<Profile> candidates = new ArrayList<>(profiles);
        new Thread(() -> {
            Profile best = ServerSelector.selectBestProfile(candidates);
            if (best == null) {
                handler.post(() -> onConnectFailed(attempt, "No server available"));
                return;
            }
            try {
                TunnelDevice device = TunnelDevice.open(vpnService, best.getHost(), best.getRemotePort(),
                        Core.INSTANCE.getPortProxy(), Core.INSTANCE.getPortLocalDns(), CONNECT_TIMEOUT_MS,
                        (closedDevice, cause) -> handler.post(() -> onTunnelDropped(attempt, cause)));
                handler.post(() -> onConnected(attempt, best, device));
            } catch (IOException e) {
                handler.post(() -> onConnectFailed(attempt, e.getMessage()));
            }
        }, "vpn-connect").start();
    }

    /**
     * Takes the connection down. dropped is true when the user did not ask for it (the link or the
     * VPN was lost); then the disconnect notification is left behind. msg is the error, if any.
     */
    void stop(boolean dropped, String msg) {
        if (!state.getCanStop()) {
            return;
        }
        connectAttempt++;
        boolean wasConnected = state == State.Connected;
        changeState(State.Stopping, null);
        stopTunnel();
        // The rest runs as a later message so that clients see Stopping before Stopped.
        handler.post(() -> finishStop(wasConnected, dropped, msg));
    }

    private void onConnected(int attempt, Profile best, TunnelDevice device) {
        if (attempt != connectAttempt || state != State.Connecting) {
            device.close();
            return;
        }
        profile = best;
        tunnel = device;
        connectedAt = System.currentTimeMillis();
        lastPollAt = SystemClock.elapsedRealtime();
        lastTx = device.getTxBytes();
        lastRx = device.getRxBytes();
        MMKVStore.INSTANCE.setVpnConnectedTimestamp(connectedAt);
        RateTracker.reset();
        changeState(State.Connected, null);
        handler.postDelayed(trafficPoll, pollInterval());
        handler.postDelayed(oneMinuteReport, ONE_MINUTE_MS);
    }

    private void onConnectFailed(int attempt, String msg) {
        if (attempt == connectAttempt) {
            stop(false, msg);
        }
    }

    /**
     * Matched by attempt rather than by device: the link may drop before onConnected has run.
     */
    private void onTunnelDropped(int attempt, IOException cause) {
        if (attempt == connectAttempt) {
            stop(true, cause.getMessage());
        }
    }

    private void stopTunnel() {
        handler.removeCallbacks(trafficPoll);
        handler.removeCallbacks(oneMinuteReport);
        TunnelDevice device = tunnel;
        if (device != null) {
            txTotal = device.getTxBytes();
            rxTotal = device.getRxBytes();
            tunnel = null;
            device.close();
        }
    }

    private void finishStop(boolean wasConnected, boolean dropped, String msg) {
        // A start that came in after stop has taken the service over.
        if (state != State.Stopping) {
            return;
        }
        ShadowsocksVpnService vpnService = service;
        service = null;
        if (wasConnected) {
            MMKVStore.INSTANCE.setTxTotal(txTotal);
            MMKVStore.INSTANCE.setRxTotal(rxTotal);
            if (vpnService != null) {
                RateTracker.reportSummary(vpnService, System.currentTimeMillis() - connectedAt, rxTotal, txTotal);
            }
            long profileId = profile.getId();
            for (ServiceCallback cb : callbacks) {
                cb.trafficPersisted(profileId);
            }
        }
        if (vpnService != null) {
            vpnService.stopForeground(true);
            // Posted after the foreground notification is gone, as both use the same id.
            if (dropped) {
                DisconnectNotification.INSTANCE.show(vpnService);
            }
            vpnService.stopSelf();
        }
        changeState(State.Stopped, msg);
    }

    private void changeState(State newState, String msg) {
        state = newState;
        MMKVStore.INSTANCE.setVpnState(newState);
        ConnectionStatus.state = newState;
        String profileName = profile == null ? null : profile.getName();
        for (ServiceCallback cb : callbacks) {
            // Posted, so a client never runs inside the service's own state change.
            handler.post(() -> cb.stateChanged(newState, profileName, msg));
        }
    }

    private void pollTraffic() {
        TunnelDevice device = tunnel;
        if (device == null) {
            return;
        }
        long now = SystemClock.elapsedRealtime();
        long tx = device.getTxBytes();
        long rx = device.getRxBytes();
        long elapsed = now - lastPollAt;
        long txRate = elapsed > 0 ? (tx - lastTx) * 1000 / elapsed : 0;
        long rxRate = elapsed > 0 ? (rx - lastRx) * 1000 / elapsed : 0;
        lastPollAt = now;
        lastTx = tx;
        lastRx = rx;
        RateTracker.recordUploadRate(txRate);
        RateTracker.recordDownloadRate(rxRate);
        TrafficStats stats = new TrafficStats(txRate, rxRate, tx, rx);
        long profileId = profile.getId();
        for (ServiceCallback cb : bandwidthListeners.keySet()) {
            cb.trafficUpdated(profileId, stats);
        }
    }

    private long pollInterval() {
        long interval = DEFAULT_POLL_MS;
        for (long timeout : bandwidthListeners.values()) {
            interval = Math.min(interval, timeout);
        }
        return interval;
    }

    /**
     * Handed out by ShadowsocksVpnService.onBind. Clients call it on the main thread.
     */
    private class ServiceBinder extends Binder implements BloodCountryCervical_2 {
        @Override
        public int getState() {
            return state.ordinal();
        }

        @Override
        public void registerCallback(ServiceCallback cb) {
            callbacks.add(cb);
        }

        @Override
        public void unregisterCallback(ServiceCallback cb) {
            callbacks.remove(cb);
            stopListeningForBandwidth(cb);
        }

        @Override
        public void startListeningForBandwidth(ServiceCallback cb, long timeout) {
            bandwidthListeners.put(cb, timeout);
            // Restarted so a shorter period applies from now, not after the current wait.
            if (tunnel != null) {
                handler.removeCallbacks(trafficPoll);
                handler.postDelayed(trafficPoll, pollInterval());
            }
        }

        @Override
        public void stopListeningForBandwidth(ServiceCallback cb) {
            bandwidthListeners.remove(cb);
        }
    }
}
