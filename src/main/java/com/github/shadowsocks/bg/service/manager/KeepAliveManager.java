package com.github.shadowsocks.bg.service.manager;

import android.content.Context;
import android.content.Intent;

import com.github.shadowsocks.bg.service.KeepAliveService;
import com.github.shadowsocks.bg.service.ServiceConstants;

/**
 * Starts the keep-alive service in its own process (ServiceConstants.WORK_SERVICE_PROCESS), so the
 * app keeps a running component while its screens are gone.
 */
public final class KeepAliveManager {

    public static final KeepAliveManager INSTANCE = new KeepAliveManager();

    private KeepAliveManager() {
    }

    public void startKeepAliveService(Context context) {
        Intent intent = new Intent(context, KeepAliveService.class)
                .setAction(context.getPackageName() + ServiceConstants.INTENT_ACTION_SUFFIX);
        // Called from a screen being created, so the app is in the foreground, where Android 8.0
        // and later allow starting a background service.
        context.startService(intent);
    }
}
