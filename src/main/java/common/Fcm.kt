package common

import android.content.Context
import app.util.CommonKt

/** HomeActivity's name for [CommonKt.refreshFcmToken] (the push topic subscription, with its backoff). */
fun refreshFcmToken(context: Context) = CommonKt.refreshFcmToken(context)
