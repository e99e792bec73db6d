package app.player.media

import app.ui.handlers.ConsentDismissedListener
import com.google.android.ump.ConsentInformation
import com.google.android.ump.UserMessagingPlatform
import com.raldeza.player.ui.act.LaunchActivity

/**
 * The splash's consent-info update succeeded (kind 18): show the consent form if one is required;
 * ConsentDismissedListener goes on when it is closed, or at once when none is needed.
 */
class ConsentUpdateListener(
    private val kind: Int,
    private val activity: LaunchActivity,
    private val consentInformation: ConsentInformation,
) : ConsentInformation.OnConsentInfoUpdateSuccessListener {
    override fun onConsentInfoUpdateSuccess() {
        UserMessagingPlatform.loadAndShowConsentFormIfRequired(
            activity, ConsentDismissedListener(consentInformation, activity)
        )
    }
}
