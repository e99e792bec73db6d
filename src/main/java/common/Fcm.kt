package common

import android.app.Activity
import android.util.Log
import com.google.firebase.messaging.FirebaseMessaging

/** Asks Firebase Messaging for the current push token, so a new one is fetched and logged. */
fun refreshFcmToken(activity: Activity) {
    try {
        FirebaseMessaging.getInstance().token
            .addOnSuccessListener(activity) { token -> Log.i("fcm", "token: $token") }
            .addOnFailureListener(activity) { e -> Log.w("fcm", "token failed", e) }
    } catch (e: IllegalStateException) {
        // Firebase is not set up in this process: there is no token to refresh.
        Log.w("fcm", "no Firebase app", e)
    }
}
