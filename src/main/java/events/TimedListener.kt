package events

import android.util.Log
import app.ads.AdSignalUtils
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import com.applovin.mediation.MaxAd
import com.raldeza.player.ad.NavAdActivity
import core.AppGlobals

/**
 * Install-referrer listener: reads the referrer once the service connects, writes the attribution
 * it gives (AttributionPrefs) and marks the flow done. When no referrer can be had, [onFailure]
 * gets the milliseconds since [startTime] and a message (SongListCallback 5 reports it once per
 * install).
 *
 * Second role: the events of a native ad on NavAdActivity shown at [startTime]; a click marks the
 * ad as clicked (for the eCPM prediction) and reports the click value.
 */
class TimedListener private constructor(
    private val startTime: Long,
    private val client: InstallReferrerClient?,
    private val onFailure: Function2<Any?, Any?, Any?>?,
    private val adActivity: NavAdActivity?,
    private val maxAd: MaxAd?,
) : InstallReferrerStateListener {

    constructor(startTime: Long, client: InstallReferrerClient, onFailure: Function2<Any?, Any?, Any?>) :
        this(startTime, client, onFailure, null, null)

    constructor(startTime: Long, activity: NavAdActivity, maxAd: MaxAd) : this(startTime, null, null, activity, maxAd)

    fun onAdClicked() {
        val activity = adActivity ?: return
        val model = activity.adModel ?: return
        activity.navShown = true
        AdSignalUtils.trackAdLtvEvent(
            model.revenue, startTime, activity.place, model.adSource.adNumber, maxAd?.networkName,
            activity.adScene, model.adSource.adCate, maxAd?.networkPlacement, model.getGroup()
        )
    }

    override fun onInstallReferrerSetupFinished(responseCode: Int) {
        val client = client ?: return
        val onFailure = onFailure ?: return
        val elapsed = System.currentTimeMillis() - startTime
        try {
            if (responseCode == InstallReferrerClient.InstallReferrerResponse.OK) {
                AppGlobals.referrer = client.installReferrer.installReferrer
                Log.i("referrer", "install referrer in $elapsed ms: ${AppGlobals.referrer}")
                AttributionPrefs.referrer(AppGlobals.referrer ?: "")
            } else {
                onFailure.invoke(elapsed, "response code $responseCode")
            }
        } catch (e: Exception) {
            onFailure.invoke(elapsed, e.message ?: "")
        } finally {
            AppGlobals.referrerDone = true
            try { client.endConnection() } catch (_: Exception) {}
        }
    }

    override fun onInstallReferrerServiceDisconnected() {
        AppGlobals.referrerDone = true
    }
}
