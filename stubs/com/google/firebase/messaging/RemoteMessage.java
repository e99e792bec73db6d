// Stand-in for Firebase Cloud Messaging's RemoteMessage (firebase-messaging): a push message,
// holding the bundle it came with.
package com.google.firebase.messaging;

import android.os.Bundle;

public final class RemoteMessage {
    final Bundle bundle;

    public RemoteMessage(Bundle bundle) {
        this.bundle = bundle;
    }
}
