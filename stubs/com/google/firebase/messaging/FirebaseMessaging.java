// Stand-in for Firebase Cloud Messaging's FirebaseMessaging (firebase-messaging). The messaging
// server is a host we lack (the served library gets its token from it through Google Play
// services), so this keeps the registration on the device: the installation's token, made once
// and kept in the app's preferences ("fcm_stand_in"), and the topics it is subscribed to. Answers
// come as play-services Tasks, as the library's do; each call is written to the log (tag "FCM").
package com.google.firebase.messaging;

import android.app.Application;
import android.content.SharedPreferences;
import android.util.Log;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

public class FirebaseMessaging {
    private static final String TAG = "FCM";
    private static FirebaseMessaging instance;

    private FirebaseMessaging() {
    }

    public static synchronized FirebaseMessaging getInstance() {
        if (instance == null) instance = new FirebaseMessaging();
        return instance;
    }

    /** The library keeps its data with the default FirebaseApp's context; here, the running application's. */
    private static SharedPreferences store() {
        try {
            Application app = (Application) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
            return app.getSharedPreferences("fcm_stand_in", 0);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("no running application", e);
        }
    }

    /** This installation's token: made at the first request, the same one after that. */
    public Task<String> getToken() {
        SharedPreferences store = store();
        String token = store.getString("token", null);
        if (token == null) {
            token = UUID.randomUUID().toString().replace("-", "");
            store.edit().putString("token", token).apply();
        }
        Log.i(TAG, "token " + token);
        return Tasks.forResult(token);
    }

    /** Subscribes this installation to the topic. */
    public Task<Void> subscribeToTopic(String topic) {
        SharedPreferences store = store();
        Set<String> topics = new HashSet<>(store.getStringSet("topics", new HashSet<>()));
        topics.add(topic);
        store.edit().putStringSet("topics", topics).apply();
        Log.i(TAG, "subscribed to topic " + topic);
        return Tasks.forResult(null);
    }
}
