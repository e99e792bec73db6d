package app.dialog;

import com.lxj.xpopup.core.PopupInfo;

/**
 * Popup settings under the field names some Java callers set (closing on an outside touch or on
 * Back, a dim shadow or a blur behind the popup); toPopupInfo() gives XPopup's PopupInfo with
 * them. The defaults are PopupInfo's.
 */
public final class DialogConfig {
    public Boolean dismissOnTouchOutside = Boolean.TRUE;
    public Boolean dismissOnBackPressed = Boolean.TRUE;
    public boolean hasShadowBackground = true;
    public boolean hasBlurBackground = false;

    /** These settings as a popup's PopupInfo. */
    public PopupInfo toPopupInfo() {
        PopupInfo info = new PopupInfo();
        info.isDismissOnTouchOutside = dismissOnTouchOutside;
        info.isDismissOnBackPressed = dismissOnBackPressed;
        info.hasShadowBg = hasShadowBackground;
        info.hasBlurBg = hasBlurBackground;
        return info;
    }
}
