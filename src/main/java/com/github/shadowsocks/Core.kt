package com.github.shadowsocks

import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Build
import android.util.Log
import androidx.core.content.ContextCompat
import androidx.work.Configuration
import com.github.shadowsocks.bg.ShadowsocksVpnService
import com.github.shadowsocks.bg.service.manager.ServiceManager
import com.github.shadowsocks.database.Profile
import kotlin.reflect.KClass

/**
 * Entry point of the VPN core for the app: set up once per process from the Application, then asked
 * to connect, reconnect or stop. The service does the work; Core only starts and stops it.
 */
object Core : Configuration.Provider {

    lateinit var app: Application

    /**
     * Local ports of the native proxy and of its DNS forwarder, set by intDefaultConst.
     */
    var portProxy = 0
        private set
    var portLocalDns = 0
        private set

    /**
     * configureClass is the app's home screen; the core opens it through the home action that
     * initConfig sets, so the class itself is not kept.
     */
    fun init(app: Application, configureClass: KClass<out Any>) {
        this.app = app
        ServiceManager.PKG_NAME = app.packageName
        updateNotificationChannels()
    }

    /**
     * The notification look and the home screen entry the service's notifications use.
     * smartConnectIcon is accepted with the others but none of the core's screens shows it.
     */
    fun initConfig(
        notificationColor: Int,
        notificationIcon: Int,
        smartConnectIcon: Int,
        largeIcon: Int,
        logEnabled: Boolean,
        homeAction: String,
        homeLaunchSourceKey: String,
        callPingPool: Boolean
    ) {
        StopTestingIterations_2.init(notificationColor, notificationIcon, largeIcon, logEnabled, homeAction,
            homeLaunchSourceKey, callPingPool)
    }

    fun intDefaultConst(portProxy: Int, portLocalDns: Int) {
        this.portProxy = portProxy
        this.portLocalDns = portLocalDns
    }

    /**
     * (Re)creates the channel of the service notification; called again on configuration changes.
     */
    fun updateNotificationChannels() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val manager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            val channel = NotificationChannel("service-vpn", "service-vpn", NotificationManager.IMPORTANCE_LOW)
            channel.setShowBadge(false)
            manager.createNotificationChannel(channel)
        }
    }

    /**
     * Connects to the best of the given profiles; ignored while a connection is up.
     */
    fun connectVpnService(profiles: ArrayList<Profile>) = startVpnService(profiles, false)

    /**
     * Drops the running connection and connects to the best of the given profiles.
     */
    fun reloadVpnService(profiles: ArrayList<Profile>) = startVpnService(profiles, true)

    fun stopService() {
        app.sendBroadcast(Intent(ShadowsocksVpnService.ACTION_CLOSE).setPackage(app.packageName))
    }

    private fun startVpnService(profiles: ArrayList<Profile>, reload: Boolean) {
        val intent = Intent(app, ShadowsocksVpnService::class.java)
            .putParcelableArrayListExtra(ShadowsocksVpnService.EXTRA_PROFILES, profiles)
            .putExtra(ShadowsocksVpnService.EXTRA_RELOAD, reload)
        ContextCompat.startForegroundService(app, intent)
    }

    /**
     * Work runs in the app's main process, which is also where the VPN service runs.
     */
    override fun getWorkManagerConfiguration(): Configuration = Configuration.Builder()
        .setDefaultProcessName(app.packageName)
        .setMinimumLoggingLevel(if (StopTestingIterations_2.NodeSensorTransformed()) Log.VERBOSE else Log.INFO)
        .build()
}
