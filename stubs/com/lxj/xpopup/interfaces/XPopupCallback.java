// Stand-in for XPopup's XPopupCallback (com.lxj.xpopup.interfaces): popup life events.
// Written from this app's callers; no code from the real library.
package com.lxj.xpopup.interfaces;

import com.lxj.xpopup.core.BasePopupView;

public interface XPopupCallback {
    default void onCreated(BasePopupView popupView) {}

    default void beforeShow(BasePopupView popupView) {}

    default void onShow(BasePopupView popupView) {}

    default void beforeDismiss(BasePopupView popupView) {}

    default void onDismiss(BasePopupView popupView) {}

    /** Returns true when it handled back itself (the popup then stays). */
    default boolean onBackPressed(BasePopupView popupView) {
        return false;
    }

    default void onClickOutside(BasePopupView popupView) {}
}
