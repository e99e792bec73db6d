package app.discovery

import android.app.Activity
import android.content.Intent
import com.raldeza.player.ui.act.ImportActivity

/** Starts importing the user's playlists: the import (YouTube sign-in) screen. */
object ImportHelper {
    fun start(activity: Activity) {
        activity.startActivity(Intent(activity, ImportActivity::class.java))
    }
}
