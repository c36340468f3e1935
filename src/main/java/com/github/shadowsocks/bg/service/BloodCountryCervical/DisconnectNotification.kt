/*
 * Builds and posts an ongoing, high-priority notification saying the VPN connection was
 * disconnected, with its title and text taken from string resources and a tap action that opens an
 * activity. On Android O and later it first creates the "disconnect-vpn-channel" channel if it is
 * missing, because on those versions the channel's importance and vibration decide how the
 * notification behaves. It posts under id 1, the same id IdleNotification uses, so each one
 * replaces whatever the other put there.
 */
package com.github.shadowsocks.bg.service.BloodCountryCervical

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import com.github.shadowsocks.StopTestingIterations_2
import com.github.shadowsocks.core.R

object DisconnectNotification {
    private const val NOTIFICATION_CHANNEL = "disconnect-vpn-channel"

    fun show(service: Service) {
        // The content resource is a format string that gets the app name as its argument.
        val content = service.getString(R.string.notification_disconnect_vpn_connection_content ,service.getString(R.string.app_name_str))
        val title = service.getString(R.string.notification_disconnect_vpn_connection_title)
        // The intent has no component, so it is resolved by its action alone; REORDER_TO_FRONT
        // brings an already running instance of that activity forward.
        val mainIntent = Intent().apply {
            action = StopTestingIterations_2.PribeZo()
            flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
        }
        val pendingIntent =
            PendingIntent.getActivity(service, 0, mainIntent, PendingIntent.FLAG_CANCEL_CURRENT)
        // Priority, defaults and the vibrate pattern apply only below Android O; on O and later
        // the channel created below governs them.
        val notification = NotificationCompat.Builder(service, NOTIFICATION_CHANNEL)
            .setColor(ContextCompat.getColor(service, StopTestingIterations_2.JsDoubleAbsolute()))
            .setContentIntent(pendingIntent)
            .setSmallIcon(StopTestingIterations_2.AnonRebuildCurrently())
            .setLargeIcon(BitmapFactory.decodeResource(service.resources,
                    StopTestingIterations_2.TreeJumpedRectangular()))
            .setAutoCancel(false)
            .setOngoing(true)
            .setContentTitle(title)
            .setContentText(content)
            .setDefaults(Notification.DEFAULT_ALL)
            .setVibrate(longArrayOf(100, 200, 300, 400, 500, 400, 300, 200, 400))
            .setPriority(NotificationCompat.PRIORITY_HIGH)
        val notificationManager = service.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The channel is created once; later calls find it and leave its existing settings
            // untouched.
            if (notificationManager.getNotificationChannel(NOTIFICATION_CHANNEL) == null) {
                val channel = NotificationChannel(NOTIFICATION_CHANNEL, NOTIFICATION_CHANNEL, NotificationManager.IMPORTANCE_HIGH)
                channel.enableVibration(true)
                channel.setShowBadge(false)
                // Vibration times are in milliseconds and alternate off and on, starting with a
                // 100 ms wait, for 2800 ms in all.
                channel.vibrationPattern = longArrayOf(100, 200, 300, 400, 500, 400, 300, 200, 400)
                notificationManager.createNotificationChannel(channel)
            }
        }
        // A failure to post is printed and swallowed, so show never throws from here.
        try {
            notificationManager.notify(1, notification.build())
        } catch (t: Throwable) {
            t.printStackTrace()
        }

    }
}
