package app.playlist.ui

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.home.AppPrefs
import app.prefs.PermissionCallback as StoredPref
import com.lxj.xpopup.core.CenterPopupView

/**
 * The notification-permission prompt: "turn on" asks for POST_NOTIFICATIONS (DebouncedClickListener
 * id 0), "not now" closes it (id 1). Showing it records AppPrefs.funPermissionShowTime, which keeps
 * the prompt away for 12 hours. [type] is the action it interrupts (1 song, 3 download, else
 * album); [callback] is that action, run once when the prompt closes.
 */
@SuppressLint("ViewConstructor", "SetTextI18n")
class PlaylistItemView(activity: FragmentActivity, @JvmField val type: Int, private val callback: Function0<*>) :
    CenterPopupView(activity) {

    private var closed = false

    override fun onCreate() {
        val content = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER_HORIZONTAL
            setBackgroundColor(Color.WHITE)
            setPadding(48, 48, 48, 48)
        }
        val title = TextView(context).apply { text = "Turn on notifications" }
        val turnOn = TextView(context).apply { text = "Turn on"; setPadding(24, 32, 24, 16) }
        val notNow = TextView(context).apply { text = "Not now"; setPadding(24, 16, 24, 16) }
        content.addView(title)
        content.addView(turnOn)
        content.addView(notNow)
        popupContentView.addView(content)
        turnOn.setOnClickListener(DebouncedClickListener(turnOn, this, 0))
        notNow.setOnClickListener(DebouncedClickListener(notNow, this, 1))
    }

    override fun onShow() {
        @Suppress("UNCHECKED_CAST")
        (AppPrefs.funPermissionShowTime as StoredPref<Long>)
            .setValue(AppPrefs.instance, AppPrefs.propertyRefs[99], System.currentTimeMillis())
    }

    /** Closes the prompt and lets the interrupted action go on (once). */
    fun close() {
        dismiss()
        if (!closed) {
            closed = true
            callback.invoke()
        }
    }
}

/** The answer to the prompt's permission request: either way the prompt closes and the action goes on. */
class PermissionCallback(@Suppress("UNUSED_PARAMETER") kind: Int, private val host: PlaylistItemView) : (Boolean) -> Unit {
    override fun invoke(granted: Boolean) = host.close()
}
