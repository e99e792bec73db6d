package app.playlist.ui;

import android.content.Context;

import com.raldeza.player.R;
import com.raldeza.player.databinding.PopDownloadAllBinding;

import java.util.List;

import app.player.actions.DownloadAllWrapper;

/**
 * The prompt CommonKt.confirmAndDownload shows before a bulk download while the download setting
 * of the current network (cellular: wrapper index 0, Wi-Fi: 1) is 0. Yes closes it and goes on
 * with the download (the wrapper); no only closes it. The project keeps no layout of its own for
 * this prompt, so it uses the download-all one ("Download all N songs?").
 */
public final class SongItemClickLambda extends com.lxj.xpopup.core.BottomPopupView {
    public final DownloadAllWrapper onConfirm;

    public SongItemClickLambda(Context context, DownloadAllWrapper onConfirm) {
        super(context);
        this.onConfirm = onConfirm;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_download_all;
    }

    @Override
    public void onCreate() {
        PopDownloadAllBinding binding = PopDownloadAllBinding.bind(getPopupImplView());
        int count = ((List<?>) onConfirm.action.subject).size();
        binding.title.setText(getContext().getString(R.string.download_all_songs_msg, count));
        binding.tvNo.setOnClickListener(v -> dismiss());
        binding.tvYes.setOnClickListener(v -> {
            dismiss();
            onConfirm.invoke();
        });
    }
}
