/*
 * Resets the import screen after an expired session. It shows the empty state with the import
 * button, clears the stored cookie in SessionData and in the repository session, and shows the
 * expired-cookie toast. Then, after 1.5 seconds, it opens a ConfirmDialog that closes on back or
 * outside touch.
 */
package app.ui.handlers

import android.widget.Toast
import androidx.core.view.isVisible
import com.drake.statelayout.StateLayout
import com.raldeza.player.R
import com.raldeza.player.ui.act.ImportActivity
import app.browse.HomeRepository
import app.browse.SessionData
import app.text.parseCookies
import app.core.AppContext
import dialog.DialogConfig
import app.playlist.ui.ConfirmDialog
import app.decode.DispatchingSupplier as DeletePopup
import kotlinx.coroutines.delay

class ImportStartCoroutine(
private val layout: StateLayout,
private val activity: ImportActivity
) {

    suspend fun run() {
        layout.showEmpty()
        activity.binding.tvImport.isVisible = true
        SessionData.cookie = ""
        HomeRepository.session.cookie = ""
        // The cookie map is built from the same empty string, so it matches the cleared cookie
        // text.
        HomeRepository.session.cookieMap = "".parseCookies()
        val message=layout.context.getString(R.string.import_cookie_expired)
        Toast.makeText(AppContext.get(),message,Toast.LENGTH_SHORT).show()
        delay(1500)
        val config = DialogConfig().apply {
            dismissOnBack = true
            dismissOnOutsideTouch = true
            autoDismiss = false
            showShadow = false
        }
        ConfirmDialog(activity, DeletePopup(11, activity)).apply {
            popupInfo = config
        }.show()
    }
}
