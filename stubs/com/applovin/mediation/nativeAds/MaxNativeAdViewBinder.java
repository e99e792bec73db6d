// Stand-in for AppLovin MAX's MaxNativeAdViewBinder: which views of the app's own ad layout hold
// which part of a native ad. Serves no real ads.
package com.applovin.mediation.nativeAds;

import android.view.View;

/**
 * A chained Builder collects the app's ad layout and view ids, which build() copies for
 * MaxNativeAdView and MaxNativeAdLoader; an unset id stays 0, which render() treats as no
 * call-to-action view.
 */
public class MaxNativeAdViewBinder {
    final View mainView;
    final int titleTextViewId, bodyTextViewId, iconImageViewId, mediaContentViewGroupId,
            callToActionButtonId, optionsContentViewGroupId;

    MaxNativeAdViewBinder(Builder b) {
        mainView = b.mainView;
        titleTextViewId = b.titleTextViewId;
        bodyTextViewId = b.bodyTextViewId;
        iconImageViewId = b.iconImageViewId;
        mediaContentViewGroupId = b.mediaContentViewGroupId;
        callToActionButtonId = b.callToActionButtonId;
        optionsContentViewGroupId = b.optionsContentViewGroupId;
    }

    public static class Builder {
        private final View mainView;
        private int titleTextViewId, bodyTextViewId, iconImageViewId, mediaContentViewGroupId,
                callToActionButtonId, optionsContentViewGroupId;

        public Builder(View mainView) {
            this.mainView = mainView;
        }

        public Builder setTitleTextViewId(int id) {
            titleTextViewId = id;
            return this;
        }

        public Builder setBodyTextViewId(int id) {
            bodyTextViewId = id;
            return this;
        }

        public Builder setIconImageViewId(int id) {
            iconImageViewId = id;
            return this;
        }

        public Builder setMediaContentViewGroupId(int id) {
            mediaContentViewGroupId = id;
            return this;
        }

        public Builder setCallToActionButtonId(int id) {
            callToActionButtonId = id;
            return this;
        }

        public Builder setOptionsContentViewGroupId(int id) {
            optionsContentViewGroupId = id;
            return this;
        }

        public MaxNativeAdViewBinder build() {
            return new MaxNativeAdViewBinder(this);
        }
    }
}
