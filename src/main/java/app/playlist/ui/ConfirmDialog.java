package app.playlist.ui;

import android.content.Context;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.raldeza.player.R;

import kotlin.jvm.functions.Function0;

/**
 * The "sign in to import" prompt shown before importing YouTube playlists when no sign-in cookie
 * is kept (library import button, discovery import row, expired sign-in). Confirm closes the
 * popup and runs [onConfirm]; cancel only closes it.
 */
public final class ConfirmDialog extends CenterPopupView {
    public final Function0<?> onConfirm;

    public ConfirmDialog(@NonNull Context context, Function0<?> onConfirm) {
        super(context);
        this.onConfirm = onConfirm;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_confirm;
    }

    @Override
    protected void onCreate() {
        getPopupImplView().findViewById(R.id.tvCancel).setOnClickListener(v -> dismiss());
        getPopupImplView().findViewById(R.id.tvConfirm).setOnClickListener(v -> {
            dismiss();
            if (onConfirm != null) onConfirm.invoke();
        });
    }
}
