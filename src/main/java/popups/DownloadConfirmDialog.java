package popups;

import android.content.Context;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.raldeza.player.R;

import kotlin.jvm.functions.Function1;

/**
 * Asks before a download-all that the free path doesn't cover: the message says an ad is watched
 * to download; yes answers true to the callback, cancel answers false. Either answer closes it.
 */
public final class DownloadConfirmDialog extends CenterPopupView {
    private final Function1<Object, ?> callback;

    public DownloadConfirmDialog(Context context, Function1<Object, ?> callback) {
        super(context);
        this.callback = callback;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_confirm;
    }

    @Override
    public void onCreate() {
        ((TextView) getPopupImplView().findViewById(R.id.content)).setText(R.string.download_reward_tips);
        // The shared layout's confirm button reads "Sign in" (the import prompt's); here it goes on to the ad.
        ((TextView) getPopupImplView().findViewById(R.id.tvConfirm)).setText(R.string.confirm_watch_ad);
        getPopupImplView().findViewById(R.id.tvConfirm).setOnClickListener(v -> answer(true));
        getPopupImplView().findViewById(R.id.tvCancel).setOnClickListener(v -> answer(false));
    }

    private void answer(boolean yes) {
        dismiss();
        callback.invoke(yes);
    }
}
