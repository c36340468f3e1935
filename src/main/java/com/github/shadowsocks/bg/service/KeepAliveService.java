package com.github.shadowsocks.bg.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * The keep-alive service that KeepAliveManager starts. It holds no work of its own: being started
 * and sticky is what keeps its process around and makes the system start it again after a kill.
 */
public class KeepAliveService extends Service {

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
