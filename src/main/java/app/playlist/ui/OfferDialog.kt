package app.playlist.ui

import android.annotation.SuppressLint
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.discovery.ThrottledClickListener
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.core.PopupInfo
import com.raldeza.player.R

/**
 * The library tab's import offer (pop_offer): "Import" runs [onSureClick] and closes the offer,
 * the close icon only closes it (ThrottledClickListener 7).
 */
@SuppressLint("ViewConstructor")
class OfferDialog(val activity: FragmentActivity, private val onSureClick: () -> Unit) : CenterPopupView(activity) {
    /** How the offer shows and closes (dim / blur background, Back, outside touch). */
    var dialogConfig: PopupInfo?
        get() = popupInfo
        set(value) { popupInfo = value }

    override fun getImplLayoutId(): Int = R.layout.pop_offer

    override fun onCreate() {
        findViewById<View>(R.id.tvSure)?.setOnClickListener {
            onSureClick()
            dismiss()
        }
        findViewById<View>(R.id.ivClose)?.let { close ->
            close.setOnClickListener(ThrottledClickListener(close, this, 7))
        }
    }
}
