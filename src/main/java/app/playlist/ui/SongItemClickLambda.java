package app.playlist.ui;

import android.content.Context;

import com.raldeza.player.R;

import app.home.AppPrefs;
import app.player.actions.DownloadAllWrapper;

/**
 * The prompt CommonKt.confirmAndDownload shows before a bulk download while the download quality
 * of the current network (cellular: wrapper index 0, Wi-Fi: 1) is 0, that is not chosen yet. A
 * choice (1 high, 2 standard, in the play quality page's order) is kept in that network's setting,
 * closes the prompt and goes on with the download (the wrapper); back only closes it.
 */
public final class SongItemClickLambda extends com.lxj.xpopup.core.BottomPopupView {
    public final DownloadAllWrapper onConfirm;

    public SongItemClickLambda(Context context, DownloadAllWrapper onConfirm) {
        super(context);
        this.onConfirm = onConfirm;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_download_quality;
    }

    @Override
    public void onCreate() {
        getPopupImplView().findViewById(R.id.tvHigh).setOnClickListener(v -> choose(1));
        getPopupImplView().findViewById(R.id.tvStandard).setOnClickListener(v -> choose(2));
    }

    private void choose(int quality) {
        if (onConfirm.index == 0) {
            AppPrefs.cellularDownloadQuality.setValue(AppPrefs.instance, AppPrefs.propertyRefs[43], quality);
        } else {
            AppPrefs.wifiDownloadQuality.setValue(AppPrefs.instance, AppPrefs.propertyRefs[42], quality);
        }
        dismiss();
        onConfirm.invoke();
    }
}
