/*
 * Shows the VPN service's idle-state notification, picking one of nine text resources at random
 * and sending the chosen index with the tap intent. On Android O and later it creates the
 * low-importance "service-vpn" channel and promotes the service to the foreground with that
 * notification. On older versions it only posts the notification through NotificationManager.
 * Either way it uses id 1, which DisconnectNotification shares, and any failure is printed and
 * swallowed.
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

// 空闲状态通知
object IdleNotification {

    /**
     * Runs before every startForeground call on O and later, and creating a channel whose id
     * already exists keeps that channel's importance.
     */
    private fun createNotificationChannel(context: Context) {
        // Android 8.0 以上需要创建通知渠道
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val manager =
                context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // "service-vpn" 是 channelId
            // "service-vpn" 是channel的名称
            // IMPORTANCE_LOW 创建低等级的通知
            val channel = NotificationChannel(
                "service-vpn",
                "service-vpn",
                NotificationManager.IMPORTANCE_LOW
            )
            // On a secure lock screen the notification's content stays hidden.
            channel.lockscreenVisibility = Notification.VISIBILITY_PRIVATE
            channel.setShowBadge(false)
            manager.createNotificationChannel(channel)
        }
    }

    fun show(service: Service) {
        val contentStringResArr = arrayOf(
                R.string.notification_idle_text_1,
                R.string.notification_idle_text_2,
                R.string.notification_idle_text_3,
                R.string.notification_idle_text_4,
                R.string.notification_idle_text_5,
                R.string.notification_idle_text_6,
                R.string.notification_idle_text_7,
                R.string.notification_idle_text_8,
                R.string.notification_idle_text_9,
        )
        // The range is inclusive, so any of the nine entries can be chosen; for example 4 picks
        // notification_idle_text_5. The range must change whenever the array does.
        val randomIndex = (0..8).random()
        val contentTxt = service.getString(contentStringResArr.get(randomIndex))
        val contentTitle = service.getString(R.string.notification_idle_title, service.getString(R.string.app_name_str));
        // 随机文案的下标随 Intent 一起传给打开的页面
        val mainIntent = Intent().apply {
            action = StopTestingIterations_2.PribeZo()
            flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
            // A fixed extra, 3011, under a key supplied by StopTestingIterations_2.
            putExtra(StopTestingIterations_2.StopTestingIterations(), 3011)
            // Lets the opened page know which text the user saw.
            putExtra("extra_key_notify_content_txt_index", randomIndex)
        }
        // Extras are not used when matching PendingIntents, so this intent matches the previous
        // one; FLAG_CANCEL_CURRENT cancels it along with its old index.
        val pendingIntent = PendingIntent.getActivity(service, 0, mainIntent, PendingIntent.FLAG_CANCEL_CURRENT);
        val builder = NotificationCompat.Builder(service, "service-vpn")
                .setColor(ContextCompat.getColor(service, StopTestingIterations_2.JsDoubleAbsolute()))
                .setContentIntent(pendingIntent)
                .setSmallIcon(StopTestingIterations_2.AnonRebuildCurrently())
                .setLargeIcon(BitmapFactory.decodeResource(service.resources, StopTestingIterations_2.TreeJumpedRectangular()))
                .setAutoCancel(false)
                .setOngoing(true)
                .setContentTitle(contentTitle)
                .setContentText(contentTxt)
        // On O and later the channel must exist before startForeground posts to it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createNotificationChannel(service);
            try {
                // Puts the service in the foreground and shows the notification under id 1.
                service.startForeground(1, builder.build());
            } catch (t: Throwable) {
                t.printStackTrace()
            }
        } else {
            try {
                // This path below O posts the notification without making the service foreground.
                val notificationManager = service.getSystemService(Context.NOTIFICATION_SERVICE)
                (notificationManager as NotificationManager).notify(1, builder.build())
            } catch (t: Throwable) {
                t.printStackTrace()
            }
        }
    }
}
