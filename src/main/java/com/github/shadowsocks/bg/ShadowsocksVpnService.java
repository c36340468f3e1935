package com.github.shadowsocks.bg;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.VpnService;
import android.os.Build;
import android.os.IBinder;

import com.github.shadowsocks.bg.service.BloodCountryCervical.IdleNotification;
import com.github.shadowsocks.database.Profile;

import java.util.ArrayList;

/**
 * The VPN service. Core starts it with the profiles to connect to and stops it with a broadcast;
 * clients bind to it for state and traffic. The connection itself is BaseService's.
 */
public class ShadowsocksVpnService extends VpnService {

    /**
     * Bind action of the app's own binder; binding with VpnService.SERVICE_INTERFACE still reaches
     * the system's.
     */
    public static final String ACTION_SERVICE = "com.github.shadowsocks.SERVICE";
    /**
     * Broadcast (limited to the app's package) that stops a running connection.
     */
    public static final String ACTION_CLOSE = "com.github.shadowsocks.CLOSE";
    public static final String EXTRA_PROFILES = "profiles";
    public static final String EXTRA_RELOAD = "reload";

    private final BroadcastReceiver closeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            BaseService.TreeJumpedRectangular.stop(false, null);
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
        IntentFilter filter = new IntentFilter(ACTION_CLOSE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(closeReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(closeReceiver, filter);
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        if (SERVICE_INTERFACE.equals(intent.getAction())) {
            return super.onBind(intent);
        }
        return BaseService.TreeJumpedRectangular.getBinder();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Started as a foreground service, so the notification goes up before anything else.
        IdleNotification.INSTANCE.show(this);
        ArrayList<Profile> profiles = intent == null ? null : intent.getParcelableArrayListExtra(EXTRA_PROFILES);
        boolean reload = intent != null && intent.getBooleanExtra(EXTRA_RELOAD, false);
        // Without profiles the connect still runs, and ends Stopped with its error.
        BaseService.TreeJumpedRectangular.start(this, profiles == null ? new ArrayList<>() : profiles, reload);
        return START_NOT_STICKY;
    }

    @Override
    public void onRevoke() {
        // Another VPN took over or the user revoked the permission: a drop the user did not ask for.
        BaseService.TreeJumpedRectangular.stop(true, null);
    }

    @Override
    public void onDestroy() {
        unregisterReceiver(closeReceiver);
        BaseService.TreeJumpedRectangular.stop(false, null);
        super.onDestroy();
    }
}
