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
    var dismissOnBack: Boolean
        get() = dismissOnBackPressed
        set(value) { dismissOnBackPressed = value }
    var dismissOnOutsideTouch: Boolean
        get() = dismissOnTouchOutside
        set(value) { dismissOnTouchOutside = value }
    var showShadow: Boolean
        get() = hasShadowBackground
        set(value) { hasShadowBackground = value }
    /** Blur behind the popup (XPopup's hasBlurBg). */
    var withBlurView: Boolean
        get() = hasBlurBg
        set(value) { hasBlurBg = value }
    /** The popup animates in and out. */
    var withTransition: Boolean = true

    /** The names of the library tab's offer: a shadowed dim background. */
    var isDismissible: Boolean
        get() = hasShadowBackground
        set(value) { hasShadowBackground = value }
    /** A blurred background. */
    var isTouchOutside: Boolean
        get() = hasBlurBg
        set(value) { hasBlurBg = value }
    /** Closes on Back. */
    var isBackCancel: Boolean
        get() = dismissOnBackPressed
        set(value) { dismissOnBackPressed = value }
    /** Closes on a touch outside. */
    var isCheckable: Boolean
        get() = dismissOnTouchOutside
        set(value) { dismissOnTouchOutside = value }
}
