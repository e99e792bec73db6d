package app.playlist.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.raldeza.player.R;

import kotlin.jvm.functions.Function0;
import signin.SignInActivity;

/**
 * The "sign in to import" prompt shown before importing YouTube playlists when no sign-in cookie
 * is kept (library import button, discovery import row, expired sign-in). Sign in closes the
 * popup and opens the sign-in page, which stores the cookie (AppPrefs.ytbCookie); once it answers
 * signed in, [onConfirm] runs. Cancel only closes it.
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
            signIn((ComponentActivity) getContext());
        });
    }

    @SuppressWarnings("unchecked")
    private void signIn(ComponentActivity activity) {
        ActivityResultLauncher<Intent>[] launcher = new ActivityResultLauncher[1];
        launcher[0] = activity.getActivityResultRegistry().register("sign_in",
                new ActivityResultContracts.StartActivityForResult(), result -> {
                    launcher[0].unregister();
                    if (result.getResultCode() == Activity.RESULT_OK && onConfirm != null) onConfirm.invoke();
                });
        launcher[0].launch(new Intent(activity, SignInActivity.class));
    }
}
