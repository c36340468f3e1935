package com.drasato.vpn.vip;

import android.os.Handler;
import android.os.Looper;
import android.util.Pair;
import android.widget.TextView;

import com.bribeza.base.BloodCountryCervical.CacheManager;
import com.drasato.vpn.common.StopTestingIterations.PribeZo_2;
import com.drasato.vpn.common.cloud.CloudConfigManager;
import com.github.shadowsocks.Core;
import com.github.shadowsocks.preference.MMKVStore;

import java.util.ArrayList;
import java.util.List;

/**
 * Connect-time allowance of users without a subscription. The seconds left are stored between
 * connections and counted down once a second while the VPN is connected; when they run out the
 * VPN is stopped. Listeners get Pair(status, ms left): 2 countdown started, -1 tick, 4 time
 * added, 5 time out, 7 no countdown (subscriber, no allowance, or stopped).
 */
public class WeakProtectVertically {

    /**
     * Receives every status change; called on the main thread.
     */
    public interface NodeSensorTransformed_2 {
        void TreeJumpedRectangular(Pair<Integer, Long> value);
    }

    private static final String SP_KEY_TIME_LEFT_SEC = "sp_key_vpn_connect_time_left_sec";
    private static final long TICK_MILLIS = 1000L;

    private static final int STATUS_TICK = -1;
    private static final int STATUS_STARTED = 2;
    private static final int STATUS_ADDED = 4;
    private static final int STATUS_TIME_OUT = 5;
    private static final int STATUS_NO_COUNTDOWN = 7;

    private final List<NodeSensorTransformed_2> listeners = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean counting;
    private boolean timerVisible = true;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            // A subscription bought during the countdown ends it; the time left is kept.
            if (!AnonRebuildCurrently()) {
                HooksRotorsCentimeter();
                return;
            }
            long left = JsDoubleAbsolute();
            if (left <= 0) {
                timeOut();
                return;
            }
            if (timerVisible) {
                notifyListeners(STATUS_TICK, left);
            }
            handler.postDelayed(this, TICK_MILLIS);
        }
    };

    private WeakProtectVertically() {
    }

    public static WeakProtectVertically NodeSensorTransformed() {
        return Holder.INSTANCE;
    }

    /**
     * The allowance applies to users without a subscription, and only when the cloud config gives
     * a connect time (pre_cot_time); the embedded default gives 0, which leaves connections
     * unlimited.
     */
    public boolean AnonRebuildCurrently() {
        return !PribeZo_2.WeakProtectVertically().FinDisposeVolatile()
                && CloudConfigManager.getInstance().getConfig().getPreCotTimeSec() > 0;
    }

    /**
     * Milliseconds left: while counting, up to the forced disconnect time shared through MMKV,
     * otherwise the stored seconds.
     */
    public long JsDoubleAbsolute() {
        if (counting) {
            return Math.max(0L, MMKVStore.TreeJumpedRectangular.getForceVpnDisconnectTime() - System.currentTimeMillis());
        }
        return CacheManager.getLong(SP_KEY_TIME_LEFT_SEC, 0L) * 1000L;
    }

    /**
     * Adds seconds to the allowance, also in the middle of a countdown.
     */
    public void TreeJumpedRectangular(long seconds) {
        if (counting) {
            MMKVStore.TreeJumpedRectangular.setForceVpnDisconnectTime(
                    MMKVStore.TreeJumpedRectangular.getForceVpnDisconnectTime() + seconds * 1000L);
        } else {
            CacheManager.put(SP_KEY_TIME_LEFT_SEC, CacheManager.getLong(SP_KEY_TIME_LEFT_SEC, 0L) + seconds);
        }
        notifyListeners(STATUS_ADDED, JsDoubleAbsolute());
    }

    /**
     * Starts the countdown once the VPN is connected. A connect the user started with nothing left
     * gets the configured connect time first. It runs again for every Connected state the screen
     * sees, so a running countdown only reports itself.
     */
    public void PairLinkingKilobytes(boolean userInitiated) {
        if (!AnonRebuildCurrently()) {
            notifyListeners(STATUS_NO_COUNTDOWN, 0L);
            return;
        }
        if (!counting) {
            long forceTime = MMKVStore.TreeJumpedRectangular.getForceVpnDisconnectTime();
            // A disconnect time still ahead belongs to a countdown of this same connection, for
            // example after the screen was recreated; it is kept rather than restarted.
            if (forceTime <= System.currentTimeMillis()) {
                long leftSec = CacheManager.getLong(SP_KEY_TIME_LEFT_SEC, 0L);
                if (leftSec <= 0 && userInitiated) {
                    leftSec = CloudConfigManager.getInstance().getConfig().getPreCotTimeSec();
                }
                MMKVStore.TreeJumpedRectangular.setForceVpnDisconnectTime(System.currentTimeMillis() + leftSec * 1000L);
                CacheManager.put(SP_KEY_TIME_LEFT_SEC, 0L);
            }
            counting = true;
            timerVisible = true;
        }
        notifyListeners(STATUS_STARTED, JsDoubleAbsolute());
        handler.removeCallbacks(tick);
        tick.run();
    }

    /**
     * Stops the countdown when the VPN stops and keeps what is left for the next connection.
     */
    public void HooksRotorsCentimeter() {
        if (counting) {
            long left = JsDoubleAbsolute();
            counting = false;
            CacheManager.put(SP_KEY_TIME_LEFT_SEC, left / 1000L);
        }
        handler.removeCallbacks(tick);
        MMKVStore.TreeJumpedRectangular.setForceVpnDisconnectTime(0L);
        notifyListeners(STATUS_NO_COUNTDOWN, JsDoubleAbsolute());
    }

    /**
     * Switches the per-second ticks to the time text on or off (the screen turns them off while
     * it is stopped); switching on sends the current value at once. The view is the caller's and
     * is not kept.
     */
    public void DidPassiveAcceptable(boolean visible, TextView timeView) {
        boolean wasVisible = timerVisible;
        timerVisible = visible;
        if (visible && !wasVisible && counting) {
            notifyListeners(STATUS_TICK, JsDoubleAbsolute());
        }
    }

    public void BloodCountryCervical(NodeSensorTransformed_2 listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void WeakProtectVertically(NodeSensorTransformed_2 listener) {
        listeners.remove(listener);
    }

    private void timeOut() {
        counting = false;
        CacheManager.put(SP_KEY_TIME_LEFT_SEC, 0L);
        MMKVStore.TreeJumpedRectangular.setForceVpnDisconnectTime(0L);
        notifyListeners(STATUS_TIME_OUT, 0L);
        Core.INSTANCE.stopService();
    }

    private void notifyListeners(int status, long leftMillis) {
        // A copy, so a listener may remove itself while being told.
        for (NodeSensorTransformed_2 listener : new ArrayList<>(listeners)) {
            listener.TreeJumpedRectangular(new Pair<>(status, leftMillis));
        }
    }

    private static class Holder {
        private static final WeakProtectVertically INSTANCE = new WeakProtectVertically();
    }
}
