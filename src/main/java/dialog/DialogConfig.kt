package dialog

import com.lxj.xpopup.core.PopupInfo

/** Popup settings under the names the callers use, kept in XPopup's PopupInfo fields. */
class DialogConfig : PopupInfo() {
    var destroyOnDismiss: Boolean
        get() = isDestroyOnDismiss
        set(value) { isDestroyOnDismiss = value }
    var dismissOnTouchOutside: Boolean
        get() = isDismissOnTouchOutside == true
        set(value) { isDismissOnTouchOutside = value }
    var dismissOnBackPressed: Boolean
        get() = isDismissOnBackPressed == true
        set(value) { isDismissOnBackPressed = value }
    var hasShadowBackground: Boolean
        get() = hasShadowBg == true
        set(value) { hasShadowBg = value }
}
