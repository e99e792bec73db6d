package com.raldeza.player.function.service

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Intent
import android.os.Build
import android.os.IBinder
import androidx.core.app.NotificationCompat
import com.raldeza.player.R

/**
 * The standing notification bar: shortcuts to the Discover, Search and Library tabs, each opening
 * HomeActivity with the int extra "notificationBar" (0, 1, 2). The "fixed" extra (default true)
 * makes the notification ongoing so it can't be swiped away.
 */
class PermanentService : Service() {

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        startForeground(NOTIFICATION_ID, buildNotification(intent?.getBooleanExtra("fixed", true) ?: true))
        return START_STICKY
    }

    private fun buildNotification(fixed: Boolean): Notification {
        if (Build.VERSION.SDK_INT >= 26) {
            getSystemService(NotificationManager::class.java)?.createNotificationChannel(
                NotificationChannel(CHANNEL_ID, CHANNEL_ID, NotificationManager.IMPORTANCE_LOW)
            )
        }
        return NotificationCompat.Builder(this, CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_heart)
            .setContentTitle(getString(R.string.app_name))
            .setContentIntent(tab(0))
            .addAction(0, "Discover", tab(0))
            .addAction(0, "Search", tab(1))
            .addAction(0, "Library", tab(2))
            .setOngoing(fixed)
            .setPriority(NotificationCompat.PRIORITY_LOW)
            .build()
    }

    private fun tab(index: Int): PendingIntent = PendingIntent.getActivity(
        this, 10020 + index,
        Intent().setClassName(this, HOME).putExtra("notificationBar", index).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK),
        PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
    )

    companion object {
        private const val NOTIFICATION_ID = 1003
        private const val CHANNEL_ID = "permanent"
        /** By name, so this service does not pull the activity classes in. */
        private const val HOME = "com.raldeza.player.ui.act.HomeActivity"
    }
}
