package popup

import android.Manifest
import android.os.Build
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.fragment.app.FragmentActivity
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.core.PopupInfo
import com.raldeza.player.R

/**
 * The notification-permission popup shown on Home: "open now" asks for POST_NOTIFICATIONS,
 * the close icon just dismisses it. Uses the notification guide page's layout.
 */
class ArtistSectionCoroutine(private val activity: FragmentActivity) : CenterPopupView(activity) {
    var popupConfig: PopupInfo?
        get() = popupInfo
        set(value) { popupInfo = value }

    override fun getImplLayoutId(): Int = R.layout.activity_notification

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        findViewById<View>(R.id.openNow)?.setOnClickListener {
            if (Build.VERSION.SDK_INT >= 33) {
                ActivityCompat.requestPermissions(activity, arrayOf(Manifest.permission.POST_NOTIFICATIONS), 1)
            }
            dismiss()
        }
        findViewById<View>(R.id.ivSkip)?.setOnClickListener { dismiss() }
        // The notification page's Download button has no use here; the page hides it too.
        findViewById<View>(R.id.tvDownload)?.visibility = View.GONE
    }
}
