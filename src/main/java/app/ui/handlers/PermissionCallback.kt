package app.ui.handlers

import com.lxj.xpopup.core.BasePopupView

/**
 * The answer of a notification request started from a popup (a (Boolean) -> Unit action of
 * PermissionResultCallback). Kind 1: the popup [target] closes once the user has answered.
 */
class PermissionCallback(private val kind: Int, private val target: Any?) : (Boolean) -> Unit {
    override fun invoke(granted: Boolean) {
        if (kind == 1) (target as? BasePopupView)?.dismiss()
    }
}
