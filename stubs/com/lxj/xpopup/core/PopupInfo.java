// Stand-in for XPopup's PopupInfo (com.lxj.xpopup.core), which no registry here serves: the
// settings of one popup. Written from this app's callers; no code from the real library.
package com.lxj.xpopup.core;

import com.lxj.xpopup.interfaces.XPopupCallback;

public class PopupInfo {
    /** Back closes the popup. */
    public Boolean isDismissOnBackPressed = true;
    /** A touch outside the popup's content closes it. */
    public Boolean isDismissOnTouchOutside = true;
    /** The popup closes itself after its confirm / cancel action. */
    public boolean autoDismiss = true;
    /** A dim layer is drawn behind the content. */
    public Boolean hasShadowBg = true;
    /** Blur behind the content (drawn as the dim layer here). */
    public boolean hasBlurBg = false;
    /** The popup is destroyed when dismissed (it is built again on the next show). */
    public boolean isDestroyOnDismiss = false;
    public XPopupCallback xPopupCallback;
}
