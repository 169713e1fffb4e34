/*
 * Started-only foreground service. When it gets a non-null start intent, it posts a low-importance
 * notification and enters the foreground, typed as a location service on API 29 and later. Tapping
 * the notification opens MapActivity with the start intent's extras. On destroy it removes the
 * notification and then runs the callback held in the companion object.
 */
package com.brilabex.navi

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.pm.ServiceInfo
import android.os.Build
import android.os.IBinder
import com.brilabex.navi.map.MapActivity

class BrilabexService : Service() {

    companion object {
         /**
          * Run when the service is destroyed; a host may set it through setDisconnectCallbck
          * (nothing in the app does), else it does nothing.
          */
         var disconnectCallback: () -> Unit = {}

        /**
         * Replaces any earlier callback; held in the companion, it persists across service
         * instances until replaced.
         */
        fun setDisconnectCallbck(supercallback: () -> Unit) {
            this.disconnectCallback = supercallback
        }
    }

    override fun onBind(intent: Intent): IBinder? {
        // Returning null makes the service unbindable.
        return null
    }

    private fun enterForeground(intent: Intent) {
        val sdkInt = Build.VERSION.SDK_INT
        // Creating a channel again with the same id does not add a duplicate, so each start can
        // repeat this safely.
        val channel = NotificationChannel(
            "app-service",
            "App service",
            NotificationManager.IMPORTANCE_LOW
        )
        // If the manager is missing, no notification is posted and the service does not enter the
        // foreground.
        val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager
        notificationManager?.run {
            createNotificationChannel(channel)
            val notificationIntent = Intent(this@BrilabexService, MapActivity::class.java)
            intent.extras?.run {
                notificationIntent.putExtras(this)
            }
            // Request code 0 with FLAG_UPDATE_CURRENT makes each start replace the extras in the
            // same pending intent.
            val pendingIntent = PendingIntent.getActivity(this@BrilabexService, 0, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
            val notification = Notification.Builder(this@BrilabexService, channel.id)
                .setContentTitle(getText(R.string.notification_subtitle))
                .setSmallIcon(R.drawable.notification_icon)
                .setContentIntent(pendingIntent)
                .build()
            // A fixed id means repeated starts update one notification instead of adding more.
            val notificationId = 120

            if (sdkInt >= 29) {
                // This overload with a service type exists only from API 29.
                startForeground(notificationId, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_LOCATION)
            } else {
                startForeground(notificationId, notification)
            }
        }
    }



    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // The default return value is START_STICKY, so after a kill the system may restart the
        // service with a null intent, which skips entering the foreground.
        intent?.let {
            enterForeground(it)
        }
        return super.onStartCommand(intent, flags, startId)
    }


    override fun onDestroy() {
        super.onDestroy()
        stopForeground()
        disconnectCallback()
    }

    private fun stopForeground() {
        // Passing true also removes the foreground notification.
        stopForeground(true)
    }
}
