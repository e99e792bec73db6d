/*
 * Handles clicks for several screens and popups in one View.OnClickListener, choosing the action
 * by clickType. Every branch first throttles: it reads the time of the last accepted click from
 * the target view's tag and acts only when more than 800 ms have passed, then stores the new time
 * in the tag. The branch then casts owner to the type it expects and requests a permission, opens
 * the search screen, dismisses a popup or finishes an activity. Each clickType must therefore be
 * paired with a matching owner and, in most branches, a matching target view type.
 */
package app.discovery

import android.content.Intent
import android.os.Build
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.hjq.shape.layout.ShapeConstraintLayout
import com.hjq.shape.layout.ShapeLinearLayout
import com.hjq.shape.view.ShapeTextView
import com.raldeza.player.ad.NavAdActivity
import com.raldeza.player.ui.act.SearchActivity
import kotlinx.coroutines.launch
import app.callback.PermissionCallbackLambda
import app.core.AppContext
import app.core.logEvent
import app.notification.TipDelayLauncher as ShowMessageCoroutine
import app.ui.handlers.PermissionResultCallback
import com.hjq.permissions.XXPermissions.with as PermissionRequest
import popup.ArtistSectionCoroutine as ClosePopup
import app.playlist.ui.DeletePopup
import popup.ArtistSectionCoroutine as LargePopup
import app.playlist.ui.OfferDialog
import app.ui.handlers.PermissionCallback
import app.playlist.ui.RenamePlaylistPopup
import app.discovery.LocalListFragment as OfflineListFragment
import app.ui.handlers.LogEventFunction.INSTANCE as ArtistSectionCoroutine

class ThrottledClickListener(val target: View, val owner: LifecycleOwner, val clickType: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when(clickType){
            0->{
                val now = System.currentTimeMillis()
                // A tag that is missing or not a Long reads as 0, so the first click always
                // passes. Example: after a click accepted at 10000, a click at 10500 (500 ms
                // later) is ignored and one at 10900 (900 ms later) is accepted. Ignored clicks
                // leave the tag alone, so the window counts from the last accepted click.
                val lastClick = (target as TextView).tag as? Long ?: 0L

                if (now - lastClick > 800) {
                    target.tag = now
                    val fragment = owner as OfflineListFragment
                    val activity = fragment.requireActivity()
                    // Builds a permission request on the fragment's activity; the outcome is
                    // passed to PermissionCallbackLambda together with the fragment.
                    val request = PermissionRequest(activity)
                    request.permission("android.permission.READ_MEDIA_AUDIO")
                    request.request(PermissionCallbackLambda(12, fragment))
                }
                return
            }
            1->{
                val now = System.currentTimeMillis()
                val lastClick = (target as ShapeLinearLayout).tag as? Long ?: 0L

                if (now - lastClick > 800) {
                    target.tag = now
                    val context = ((owner) as SearchFragment).requireContext()
                    context.startActivity(Intent(context,SearchActivity::class.java))
                    logEvent("search_search") {}
                }
                return
            }
            2->{
                val now = System.currentTimeMillis()
                val lastClick = (target as ShapeConstraintLayout).tag as? Long ?: 0L

                if (now - lastClick > 800) {
                    target.tag = now

                    logEvent("pop2_nclick") {}

                    val activity = ((owner) as SearchFragment).requireActivity()
                    val action = ArtistSectionCoroutine
                    val request = PermissionRequest(activity)
                    request.permission("android.permission.POST_NOTIFICATIONS")
                    request.request(PermissionResultCallback(21, action, activity))
                    // Below API 33 notifications need no runtime permission, so the request shows
                    // no dialog there. The showTip flag and the ShowMessageCoroutine block run
                    // only on those versions, and the block is bound to the activity's lifecycle
                    // scope.
                    if (Build.VERSION.SDK_INT < 33) AppContext.showTip = true // the user is sent to the notification settings
                    if (Build.VERSION.SDK_INT < 33) activity.lifecycleScope.launch(block = ShowMessageCoroutine(activity))
                }
                return
            }
            // Branches 3, 5, 7 and 8 differ only in the target and owner types they cast to; each
            // one just dismisses its owner.
            3-> {
                val now = System.currentTimeMillis()
                val lastClick = (target as ShapeTextView).tag as? Long ?: 0L

                if (now - lastClick > 800) {
                    target.tag = now
                    (owner as DeletePopup).dismiss()
                }
                return
            }
            4->{
                val now = System.currentTimeMillis()
                // This branch reads the tag from target as a plain View, so any view type is
                // accepted.
                val lastClick = target.tag as? Long ?: 0L

                if (now - lastClick > 800) {
                    target.tag = now
                    val popup = owner as DeletePopup
                    // onDelete always runs before removeListener, which is skipped when null; this
                    // branch does not dismiss the popup itself.
                    popup.onDelete.invoke()
                    popup.removeListener?.invoke()
                }
                return
            }
            5->{
                val now = System.currentTimeMillis()
                val lastClick = (target as ImageView).tag as? Long ?: 0L

                if (now - lastClick > 800) {
                    target.tag = now
                    (owner as ClosePopup).dismiss()
                }
                return
            }
            6->{
                val now = System.currentTimeMillis()
                val lastClick = target.tag as? Long ?: 0L

                if (now - lastClick > 800) {
                    target.tag = now

                    logEvent("largepop_nclick") {}

                    // Same flow as branch 2, except the activity comes from the popup's context,
                    // which must be a FragmentActivity, and the action is a PermissionCallback
                    // holding the popup.
                    val popup = owner as LargePopup
                    val activity = popup.context as FragmentActivity
                    val action = PermissionCallback(1, popup)
                    val request = PermissionRequest(activity)
                    request.permission("android.permission.POST_NOTIFICATIONS")
                    request.request(PermissionResultCallback(21, action, activity))
                    if (Build.VERSION.SDK_INT < 33) AppContext.showTip = true // the user is sent to the notification settings
                    if (Build.VERSION.SDK_INT < 33) activity.lifecycleScope.launch(block = ShowMessageCoroutine(activity))
                }
                return
            }
            7->{
                val now = System.currentTimeMillis()
                val lastClick = (target as ImageView).tag as? Long ?: 0L

                if (now - lastClick > 800) {
                    target.tag = now
                    (owner as OfferDialog).dismiss()
                }
                return
            }
            8->{
                val now = System.currentTimeMillis()
                val lastClick = (target as ShapeTextView).tag as? Long ?: 0L

                if (now - lastClick > 800) {
                    target.tag = now
                    (owner as RenamePlaylistPopup).dismiss()
                }
                return
            }
            else->{
                val now = System.currentTimeMillis()
                val lastClick = (target as ImageView).tag as? Long ?: 0L

                if (now - lastClick > 800) {
                    target.tag = now
                    val activity = owner as NavAdActivity
                    // Passing 0 for both animations right after finish makes the activity close
                    // without a transition.
                    activity.finish()
                    activity.overridePendingTransition(0, 0)
                }
                return
            }
        }
    }
}
