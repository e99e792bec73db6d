// Stand-in for XPopup's BottomPopupView (com.lxj.xpopup.core): a popup whose content sits along
// the bottom of the window, full width. Written from this app's callers; no code from the real
// library.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

public class BottomPopupView extends BasePopupView {
    public BottomPopupView(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getContentGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    public BasePopupView show() {
        BasePopupView shown = super.show();
        if (popupContentView != null) {
            ViewGroup.LayoutParams lp = popupContentView.getLayoutParams();
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            popupContentView.setLayoutParams(lp);
        }
        return shown;
    }
}
