// Stand-in for Firebase Cloud Messaging's FirebaseMessagingService (firebase-messaging), the base
// of the app's messaging service. A push reaches it as the library delivers one: the service is
// started with the action com.google.firebase.MESSAGING_EVENT and the message's data as extras,
// handed to onMessageReceived, after which the service stops. (No server sends pushes here: a
// run or test plays that part.)
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public abstract class FirebaseMessagingService extends Service {
    static final String ACTION_MESSAGING_EVENT = "com.google.firebase.MESSAGING_EVENT";

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && ACTION_MESSAGING_EVENT.equals(intent.getAction())) {
            onMessageReceived(new RemoteMessage(intent.getExtras()));
        }
        stopSelfResult(startId);
        return START_NOT_STICKY;
    }

    /** A new token was made for this installation. */
    public void onNewToken(String token) {
    }

    /** A push message came in. */
    public void onMessageReceived(RemoteMessage message) {
    }
}
