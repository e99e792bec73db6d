package app.ui.listeners

import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.PopupInfo

/** `popup.config = settings`: the popup's XPopup settings ([BasePopupView.popupInfo]). */
internal var BasePopupView.config: PopupInfo?
    get() = popupInfo
    set(value) {
        popupInfo = value
    }
