// Stand-in for Google UMP's ConsentForm. Shows no consent form: none is ever required here
// (see UserMessagingPlatform.loadAndShowConsentFormIfRequired).
package com.google.android.ump;

public interface ConsentForm {
    interface OnConsentFormDismissedListener {
        /** error is null when the form was dismissed, or not needed, without an error. */
        void onConsentFormDismissed(FormError error);
    }
}
