/*
 * Mutable holder of native ad request settings, built either with defaults or as a field-by-field
 * copy of another instance.
 */
package app.ads.nativead;

import video.VideoSettings;

/**
 * Specifies options for native ads.
 */
public final class NativeAdOptions {
    public boolean returnUrlsForImages;
    public boolean requestCustomMuteThisAd;
    public boolean requestMultipleImages;
    public int mediaAspectRatio;
    public VideoSettings videoOptions;
    public int imageOrientation;
    public int adChoicesPlacement;

    /**
     * Throws NullPointerException on a null argument. All seven fields are copied, and
     * videoOptions is copied by reference, so both instances share one VideoSettings object.
     */
    public NativeAdOptions(NativeAdOptions options) {
        this.returnUrlsForImages = options.returnUrlsForImages;
        this.adChoicesPlacement = options.adChoicesPlacement;
        this.mediaAspectRatio = options.mediaAspectRatio;
        this.requestMultipleImages = options.requestMultipleImages;
        this.imageOrientation = options.imageOrientation;
        this.videoOptions = options.videoOptions;
        this.requestCustomMuteThisAd = options.requestCustomMuteThisAd;
    }

    /**
     * videoOptions is not set here and so stays null.
     */
    public NativeAdOptions() {
        this.returnUrlsForImages = false;
        this.adChoicesPlacement = -1;
        this.mediaAspectRatio = 0;
        this.requestMultipleImages = false;
        this.imageOrientation = 1;
        this.requestCustomMuteThisAd = false;
    }
}
