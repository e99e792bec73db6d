// Stand-in for XPopup's CenterPopupView (com.lxj.xpopup.core): a popup whose content sits in the
// middle of the window. Written from this app's callers; no code from the real library.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;

import androidx.annotation.NonNull;

public class CenterPopupView extends BasePopupView {
    public CenterPopupView(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getContentGravity() {
        return Gravity.CENTER;
    }
}
