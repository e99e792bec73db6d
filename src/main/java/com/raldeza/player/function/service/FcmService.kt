package com.raldeza.player.function.service

import app.flow.SettingClickListener
import app.listener.ForwardingListener
import app.notification.notificationTask
import com.google.android.gms.tasks.OnCompleteListener
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import service.tasks.ServiceStartupDelay

/**
 * Receives the app's push messages. The token goes through ForwardingListener.onComplete (stored,
 * re-synced when it changed, passed to Adjust); a message posts the day's notification
 * (notificationTask) and restarts PermanentService through ServiceStartupDelay. The scope is not tied to the service, which stops right after a message.
 */
class FcmService : FirebaseMessagingService() {

    override fun onCreate() {
        super.onCreate()
        requestToken()
    }

    override fun onNewToken(token: String) = requestToken()

    override fun onMessageReceived(message: RemoteMessage) {
        // A push posts the day's notification (notificationTask cancels this job when it ends).
        SettingClickListener.job = scope.launch { notificationTask() }
        scope.launch { ServiceStartupDelay(this@FcmService) }
    }

    @Suppress("UNCHECKED_CAST")
    private fun requestToken() {
        FirebaseMessaging.getInstance().token.addOnCompleteListener(ForwardingListener(19, this) as OnCompleteListener<String>)
    }

    companion object {
        private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    }
}
