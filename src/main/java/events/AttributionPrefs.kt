package events

import app.home.AppPrefs
import app.prefs.PermissionCallback

/**
 * Writes the install's attribution on the first success of each source (the failure side is
 * SongListCallback kind 5, latched by firstAttributeFail): a paid install (attributeBuy, which the
 * common request parameters' releaseId reads) and a Google Ads one (gaAttribution, which picks the
 * ga_ ad intervals). A source only raises them. The markers are those of App.onCreate's lists:
 * the referrer's click ids and campaign keys ("not%20set" and "utm_medium=organic" are organic),
 * and Adjust's networks ("Organic", "Google Organic Search" and "Untrusted Devices" are organic;
 * "Google Ads" is Google Ads).
 */
object AttributionPrefs {
    private val paidReferrer = listOf("gclid", "gbraid", "utm_source=apps.facebook.com", "utm_campaign", "adjust")
    private val organicReferrer = listOf("not%20set", "utm_medium=organic")
    private val googleAdsReferrer = listOf("gclid", "gbraid")
    private val organicNetworks = listOf("Organic", "Google Organic Search", "Untrusted Devices")

    /** The install referrer came in (InstallReferrerResponse.OK). */
    fun referrer(referrer: String) {
        if (read(AppPrefs.firstAttributeSuccess, 86)) return
        record(
            paidReferrer.any { it in referrer } && organicReferrer.none { it in referrer },
            googleAdsReferrer.any { it in referrer },
        )
        write(AppPrefs.firstAttributeSuccess, 86)
    }

    /** Adjust reported the install's network. */
    fun adjust(network: String?) {
        if (network.isNullOrEmpty() || read(AppPrefs.firstAdjustAttributeSuccess, 88)) return
        record(network !in organicNetworks, network == "Google Ads")
        write(AppPrefs.firstAdjustAttributeSuccess, 88)
    }

    private fun record(buy: Boolean, googleAds: Boolean) {
        if (buy) write(AppPrefs.attributeBuy, 85)
        if (googleAds) write(AppPrefs.gaAttribution, 100)
    }

    private fun read(pref: PermissionCallback<*>, index: Int) =
        pref.getValue(AppPrefs.instance, AppPrefs.propertyRefs[index]) as Boolean

    @Suppress("UNCHECKED_CAST")
    private fun write(pref: PermissionCallback<*>, index: Int) =
        (pref as PermissionCallback<Boolean>).setValue(AppPrefs.instance, AppPrefs.propertyRefs[index], true)
}
