package app.ads.nativead;

import media.AdMedia;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;

/**
 * Frame layout whose media and scale type setters do nothing.
 */
public final class NativeAdView extends FrameLayout {

    public NativeAdView(Context context) {
        super(context);
    }

    /**
     * The media is ignored; nothing is stored or shown.
     */
    public void setMediaContent(AdMedia mediaContent) {

    }

    /**
     * The scale type is ignored as well.
     */
    public void setImageScaleType(ImageView.ScaleType centerCrop) {
    }

}
