/*
 * Dispatches ad SDK callbacks by which constructor built the listener: one with no model only
 * handles load events, and one with a model only handles display, click and close events. Both
 * roles share AdLoader's loadedModels and loadingCategories maps, addressed by the same category
 * key, and the show role also updates counters in AppPrefs. A click flag set while the ad is open
 * is read when the ad closes.
 */
package app.player.media

import app.ad.loader.AdLoader
import app.adapter.JsonMapper
import app.ads.AdSignalUtils
import app.home.AppPrefs
import app.prefs.PermissionCallback
import app.util.TimeFormatter
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxError
import com.google.android.gms.internal.measurement.X1_2
import com.raldeza.player.data.model.AdModel
import com.raldeza.player.data.model.AdPlace
import com.raldeza.player.data.model.AdScene
import com.raldeza.player.data.model.AdSource
import kotlin.jvm.internal.Ref

/**
 * Events of an interstitial or app-open ad. Load role (7 interstitial, 8 app open): caches the
 * loaded ad in AdLoader and reports the load. Show role (9): counts the show against the unit's
 * caps, reports revenue and clicks, and once the ad is closed runs [action], recomputes the
 * predicted eCPM and loads the next ad for the place.
 */
open class AdEventListener private constructor(
    private val source: AdSource,
    private val ad: Any?,
    private val model: AdModel?,
    private val place: AdPlace,
    private val scene: AdScene,
    private val action: (() -> Any?)?,
    private val start: Long,
    val kind: Int,
    private val clicked: Ref.BooleanRef,
) : MaxAdListener {

    /**
     * Load-role constructor: model and action stay null, so every display callback returns at
     * once.
     */
    constructor(source: AdSource, ad: Any, place: AdPlace, scene: AdScene, start: Long, kind: Int) :
        this(source, ad, null, place, scene, null, start, kind, Ref.BooleanRef())

    /**
     * Show-role constructor: source and ad come from the model; passing clicked in lets the caller
     * see the flag that onAdClicked sets.
     */
    constructor(
        model: AdModel, place: AdPlace, scene: AdScene, action: () -> Any?, start: Long, kind: Int,
        clicked: Ref.BooleanRef = Ref.BooleanRef(),
    ) : this(model.adSource, model.ad, model, place, scene, action, start, kind, clicked)

    /**
     * Recomputed from source.adCate on each read, so load and show listeners of one category
     * address the same AdLoader entries.
     */
    private val key get() = X1_2.c(source.adCate)

    override fun onAdLoaded(maxAd: MaxAd) {
        if (model != null) return
        // When X1_2.l() is true, revenue and network are random picks; the load event below still
        // sends maxAd.networkName, not the picked network.
        val revenue = if (X1_2.l()) listOf(10, 20, 30).random().toDouble() else maxAd.revenue
        val network = if (X1_2.l()) listOf("admob", "meta", "other").random() else maxAd.networkName
        // Replaces any model cached earlier for this key.
        AdLoader.loadedModels[key] = AdModel(ad, revenue, source, System.currentTimeMillis(), maxAd, network)
        AdLoader.loadingCategories[key] = false
        AdSignalUtils.trackAdLoadEvent(
            revenue, start, place.name, source.adNumber, maxAd.networkName, scene.name,
            source.adCate, maxAd.networkPlacement, X1_2.m()
        )
    }

    override fun onAdLoadFailed(adUnitId: String?, error: MaxError?) {
        if (model != null) return
        // A failed load also clears the loading flag before the place's count is raised.
        AdLoader.loadingCategories[key] = false
        AdLoader.incrementOpenCount(place)
    }

    override fun onAdDisplayed(maxAd: MaxAd) {
        val model = model ?: return
        // The two-argument remove drops the entry only while it still maps to this model, so an ad
        // cached under the key in the meantime stays.
        AdLoader.loadedModels.remove(key, model)
        val now = System.currentTimeMillis()
        val times = X1_2.E(AppPrefs.instance.fullAdShowTimes2)
        // A stored count of 2 for this ad number becomes 3; a missing one becomes 1.
        times[source.adNumber] = (times[source.adNumber] ?: 0) + 1
        AppPrefs.instance.fullAdShowTimes = JsonMapper.get().toJson(times)
        if (source.adCate == "ins") {
            // Interstitial counters (AdEcpmPredictor reads the total); the daily one restarts each day.
            val daily = if (TimeFormatter.isToday(pref(AppPrefs.intAdShowTime, 81) as Long)) pref(AppPrefs.intAdDailyShowTimes, 80) as Int else 0
            // With the last show yesterday and a daily count of 4, the new count is 1; with the
            // last show today, 5.
            put(AppPrefs.intAdDailyShowTimes, 80, daily + 1)
            put(AppPrefs.intAdShowTimes, 79, pref(AppPrefs.intAdShowTimes, 79) as Int + 1)
            put(AppPrefs.intAdShowTime, 81, now)
        }
        // Set only while the stored first-show time is still 0.
        if (AppPrefs.instance.adFirstShowTime2 == 0L) AppPrefs.instance.adFirstShowTime = now
        AdSignalUtils.trackAdRevenue(
            maxAd.revenue, start, place.name, source.adNumber, model.channel, scene.name,
            source.adCate, maxAd.networkPlacement, model.getGroup()
        )
    }

    override fun onAdDisplayFailed(maxAd: MaxAd?, error: MaxError?) {
        val model = model ?: return
        AdLoader.loadedModels.remove(key, model)
        // A failed display runs action as a close would, but without the click flag.
        action?.invoke()
        X1_2.v(place, scene)
    }

    override fun onAdHidden(maxAd: MaxAd) {
        val model = model ?: return
        // Runs action before X1_2.i, which receives the click flag recorded by onAdClicked.
        action?.invoke()
        X1_2.i(model, clicked.element) { X1_2.v(place, scene) }
    }

    override fun onAdClicked(maxAd: MaxAd) {
        val model = model ?: return
        clicked.element = true
        // Reports model.revenue, the value stored at load time, not the current maxAd.revenue.
        AdSignalUtils.trackAdLtvEvent(
            model.revenue, start, place.name, source.adNumber, model.channel, scene.name,
            source.adCate, maxAd.networkPlacement, model.getGroup()
        )
    }

    /**
     * The index must match the delegate's property, as 79 does for intAdShowTimes.
     */
    private fun pref(delegate: PermissionCallback<*>, index: Int): Any? =
        delegate.getValue(AppPrefs.instance, AppPrefs.propertyRefs[index])

    /**
     * The cast is unchecked here, so value must have the property's own type.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> put(delegate: PermissionCallback<*>, index: Int, value: T) =
        (delegate as PermissionCallback<T>).setValue(AppPrefs.instance, AppPrefs.propertyRefs[index], value)
}
