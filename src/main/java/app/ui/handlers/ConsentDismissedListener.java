/*
 * Reacts to the consent form being dismissed: when the consent information allows ad requests, it
 * records that consent was judged, starts the launch screen's background tasks and logs an
 * analytics event. Otherwise it does nothing, and the error argument is never read.
 */
package app.ui.handlers;

import android.os.Bundle;
import android.util.Log;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.raldeza.player.ui.act.LaunchActivity;

import app.adapter.DeviceInfo;
import app.home.AppPrefs;
import app.core.AppContext;
import app.util.LogUtils;

public final class ConsentDismissedListener implements ConsentForm.OnConsentFormDismissedListener {
   public final ConsentInformation consentInformation;
   public final LaunchActivity activity;

   public ConsentDismissedListener(ConsentInformation consentInformation, LaunchActivity activity) {
      this.consentInformation = consentInformation;
      this.activity = activity;
   }

   @Override
   public final void onConsentFormDismissed(FormError error) {
      LaunchActivity activity = this.activity;
      if (this.consentInformation.canRequestAds()) {
         // The flag and the background tasks sit outside the try, so only the logging below is
         // guarded against exceptions.
         AppPrefs.instance.setUmpJudged();
         activity.startBackgroundTasks();
         try {
            Bundle bundle = new Bundle();
            bundle.putString("device", DeviceInfo.getDevice(AppContext.get()));
            // Elapsed time since the activity's start, as text: a start at 10000 ms with now at
            // 12500 ms gives "2500".
            bundle.putString("time", String.valueOf(System.currentTimeMillis() - activity.getStartTimeMillis()));
            FirebaseAnalytics.getInstance(AppContext.get()).logEvent("ump_consent_button", bundle);
            String text = bundle.toString();
            Log.i("logEvent", "ump_consent_button   ".concat(text.replace("Bundle", "")));
         } catch (Exception e) {
            LogUtils.logError(e, new StringBuilder("error: "), "logEvent");
         }
      }
   }
}
