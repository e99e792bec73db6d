/*
 * Decides which ad sources to load for a placement and which loaded ad to show, keeping its state
 * in this singleton. loadAd reads the placement's AdConfig and groups its sources by category. It
 * picks sources either by highest weightRate or by matching the stored eCPM against each source's
 * ggjzqj range, then hands them to loadInterstitial or loadNative, or starts an app-open load
 * inline. Every chosen source first passes through selectSourceForCountry, which may swap in a
 * country-specific ad unit. showAd takes the highest-revenue entry in loadedModels and shows it
 * according to its category, falling back to loadAd when nothing fits. The open counters are
 * raised by incrementOpenCount, reset by showAd and compared against the configured category count
 * by isPlaceSaturated.
 */
package app.ad.loader

import app.adapter.CountryCodeHelper
import app.adapter.DeviceInfo
import app.adapter.clearAll
import app.ads.AdSignalUtils
import android.content.Intent
import android.util.Log
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.FragmentActivity
import androidx.activity.result.contract.ActivityResultContracts
import app.cache.DispatchLambda
import callback.CallbackAdapter
import com.applovin.mediation.ads.MaxAppOpenAd
import com.applovin.mediation.ads.MaxInterstitialAd
import com.applovin.mediation.nativeAds.MaxNativeAdLoader
import com.google.android.gms.internal.ads.PF
import com.google.android.gms.internal.measurement.X1_2
import com.raldeza.player.ad.NavAdActivity
import com.raldeza.player.data.model.AdConfig
import com.raldeza.player.data.model.AdModel
import com.raldeza.player.data.model.AdPlace
import com.raldeza.player.data.model.AdScene
import com.raldeza.player.data.model.AdSource
import app.core.AppContext
import app.home.AppPrefs
import app.player.media.AdEventListener
import observer.LifecycleObserverAdapter
import app.playlist.ui.ActionWrapper
import result.LauncherResultCallback
import revenue.SourceRevenueListener
import java.util.concurrent.atomic.AtomicInteger
import kotlin.jvm.internal.Ref

object AdLoader {

    /**
     * Config per placement; loadAd and showAd do nothing for a placement without an entry, and the
     * AdPlace.ufo entry drives selectSourceForCountry.
     */
    @JvmField
    val adConfigs = mutableMapOf<AdPlace, AdConfig>()
    /**
     * Ads ready to show, keyed by string; showAd picks the entry with the highest revenue, and
     * isPlaceSaturated treats two or more entries as full.
     */
    @JvmField
    val loadedModels = mutableMapOf<String, AdModel>()
    /**
     * Category flags; loadAd skips any category whose flag is true, and each load path sets the
     * flag before it requests an ad.
     */
    @JvmField
    val loadingCategories = mutableMapOf<String, Boolean>()
    /**
     * Counts for ho_open and every placement other than cl_open in isPlaceSaturated; showAd resets
     * it to 0 for ho_open.
     */
    @JvmField
    var hoOpenLoadCount = 0
    @JvmField
    var clOpenLoadCount = 0

    /**
     * True when the number of distinct adCate values configured for the placement equals that
     * placement's counter, or when loadedModels already holds at least two ads. For example,
     * sources with categories ins, ins and fn give 2, so cl_open is saturated once clOpenLoadCount
     * reaches 2. Without a config, only the loadedModels size decides.
     */
    fun isPlaceSaturated(place: AdPlace): Boolean {
        val currentConfig = adConfigs[place]
        val targetCateCount = currentConfig?.adSources?.distinctBy {
            it.adCate
        }?.count()
        // Any placement other than cl_open is compared against hoOpenLoadCount.
        val placeCurrentCateLoadCount =
            if (place == AdPlace.cl_open) clOpenLoadCount else hoOpenLoadCount
        return targetCateCount != null && targetCateCount == placeCurrentCateLoadCount ||
                loadedModels.size >= 2
    }

    @JvmStatic
    fun incrementOpenCount(place: AdPlace) {
        if (place == AdPlace.cl_open) clOpenLoadCount++
        if (place == AdPlace.ho_open) hoOpenLoadCount++
    }

    @JvmStatic
    fun loadAd(place: AdPlace, scene: AdScene) {
        // Nothing loads until umpJudged is set.
        if (!AppPrefs.instance.umpJudged)
            return
        if (adConfigs.isEmpty()) DeviceInfo.clearAll(null)
        val adConfig = adConfigs[place] ?: return

        // Loading proceeds only when closeAdv is true and at least one source is configured.
        if (!adConfig.closeAdv || adConfig.adSources.isEmpty()) return
        val adPrefs = AppPrefs.instance
        val ecpm1 = adPrefs.intAdEcpm2
        val ecpm2 = adPrefs.fnavAdEcpm2
        val cateSources = adConfig.adSources.groupByTo(mutableMapOf()) { X1_2.c(it.adCate) }
        cateSources.forEach { (key, list) ->
            if (X1_2.w(X1_2.c(key)) || loadingCategories[X1_2.c(key)] == true) return@forEach
            when (key) {
                "ins" -> {
                    // When the stored eCPM equals 1000000f, range matching is bypassed and only
                    // the highest-weightRate source loads.
                    if (ecpm1 == 1000000f) {
                        val source = list.maxBy { it.weightRate }
                        loadInterstitial(place, scene, selectSourceForCountry(source))
                    } else {
                        // Each source whose range holds the eCPM starts its own load, so
                        // overlapping ranges start several loads.
                        list.forEach { source ->
                            val floatSet = source.ggjzqj?.split(",")
                            // The range is read from ggjzqj as "a,b": the eCPM must be above the
                            // first number and at most the last. With "2.5,8", an eCPM of 5 loads,
                            // but 2.5 does not. A single number such as "3" makes both bounds 3,
                            // which no value satisfies. A null ggjzqj gives 0..0, which also never
                            // matches.
                            val ceil = floatSet?.firstOrNull()?.toFloat() ?: 0f
                            val floor = floatSet?.lastOrNull()?.toFloat() ?: 0f
                            if (ecpm1 > ceil && ecpm1 <= floor) {
                                loadInterstitial(place, scene, selectSourceForCountry(source))
                            }
                        }
                    }
                }

                "fn" -> {
                    if (ecpm2 == 1000000f) {
                        val source = list.maxBy { it.weightRate }
                        loadNative(place, scene, selectSourceForCountry(source))
                    } else {
                        list.forEach { source ->
                            val floatSet = source.ggjzqj?.split(",")
                            val ceil = floatSet?.firstOrNull()?.toFloat() ?: 0f
                            val floor = floatSet?.lastOrNull()?.toFloat() ?: 0f
                            if (ecpm2 > ceil && ecpm2 <= floor) {
                                loadNative(place, scene, selectSourceForCountry(source))
                            }
                        }
                    }
                }

                "op" -> {
                    val source = list.maxBy { it.weightRate }
                    // The show count for this adNumber defaults to 0, and the cap mx_lt defaults
                    // to 1000. Once the count reaches the cap, the app-open load is skipped.
                    val adShowTimes = X1_2.E(adPrefs.fullAdShowTimes2)[source.adNumber] ?: 0
                    if (adShowTimes >= (source.mx_lt ?: 1000))
                        return@forEach

                    loadingCategories[source.adCate] = true
                    // apply hands the timestamp to the listener as this@time and returns the same
                    // Long, so the listener and the tracking event share one start time.
                    val start = System.currentTimeMillis().apply time@{
                        MaxAppOpenAd(source.adNumber, AppContext.context).apply {
                            setListener(AdEventListener(source, this, place, scene, this@time, 8))
                            loadAd()
                        }
                        if (place == AdPlace.ho_open) {
                            // For ho_open, the interval comes from ga_ht_itv_nmb when
                            // gaAttribution2 is set, otherwise from ht_itv_nmb, with 60 when the
                            // chosen field is null.
                            AppContext.interval = if (adPrefs.gaAttribution2) source.ga_ht_itv_nmb
                                ?: 60 else source.ht_itv_nmb ?: 60
                        }
                    }
                    AdSignalUtils.trackSimpleAdEvent(
                        place.name,
                        source.adNumber,
                        scene.name,
                        source.adCate,
                        start
                    )
                    Log.d("dev_tag", "loadOpen start --- adPlace=$place, adScene=$scene, $source")
                }

                "full" -> {
                    // At least one eCPM is at the 1000000f value, so selection goes by weightRate.
                    // If both are at that value, the best source of any category loads. If only
                    // ecpm1 is, the best "ins" source loads. Otherwise the best "fn" source loads.
                    if (ecpm1 == 1000000f || ecpm2 == 1000000f) {
                        if (ecpm1 == 1000000f && ecpm2 == 1000000f) {
                            val source = adConfig.adSources.maxByOrNull { it.weightRate }
                            if (source != null) {
                                if (source.adCate == "ins") loadInterstitial(place, scene, selectSourceForCountry(source))
                                else loadNative(place, scene, selectSourceForCountry(source))
                            }
                        } else if (ecpm1 == 1000000f && ecpm2 != 1000000f) {
                            adConfig.adSources.filter { it.adCate == "ins" }.maxByOrNull { it.weightRate }?.let {
                                loadInterstitial(place, scene, selectSourceForCountry(it))
                            }
                        } else {
                            adConfig.adSources.filter { it.adCate == "fn" }.maxByOrNull { it.weightRate }?.let {
                                loadNative(place, scene, selectSourceForCountry(it))
                            }
                        }
                    } else {
                        // With neither at 1000000f, the larger eCPM picks the category and is
                        // range-matched. A tie goes to "fn", because ecpm1 > ecpm2 is false: for
                        // example, 4 and 4 load native sources.
                        val ecpm = if (ecpm1 > ecpm2) ecpm1 else ecpm2
                        val typeKey = if (ecpm1 > ecpm2) "ins" else "fn"
                        adConfig.adSources.filter { it.adCate == typeKey }.forEach { source ->
                            val floatSet = source.ggjzqj?.split(",")
                            val ceil = floatSet?.firstOrNull()?.toFloat() ?: 0f
                            val floor = floatSet?.lastOrNull()?.toFloat() ?: 0f
                            if (ecpm > ceil && ecpm <= floor) {
                                if (typeKey == "ins") {
                                    loadInterstitial(place, scene, selectSourceForCountry(source))
                                } else {
                                    loadNative(place, scene, selectSourceForCountry(source))
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    fun loadInterstitial(place: AdPlace, scene: AdScene, source: AdSource) {
        val adPrefs = AppPrefs.instance
        // Applies the same per-adNumber show cap as the app-open path, before any flag is set.
        val adShowTimes = X1_2.E(adPrefs.fullAdShowTimes2)[source.adNumber] ?: 0
        if (adShowTimes >= (source.mx_lt ?: 1000))
            return

        // The flag is set before the request, so later loadAd calls skip this category for as long
        // as it stays true.
        loadingCategories[X1_2.c(source.adCate)] = true
        val start =
            System.currentTimeMillis().apply time@{
                MaxInterstitialAd(source.adNumber, AppContext.context).apply {
                    setListener(AdEventListener(source, this, place, scene, this@time, 7))
                    loadAd()
                }
                if (place == AdPlace.ho_open) {
                    AppContext.interval = if (adPrefs.gaAttribution2) source.ga_ht_itv_nmb
                        ?: 60 else source.ht_itv_nmb ?: 60
                }
            }
        AdSignalUtils.trackSimpleAdEvent(
            place.name,
            source.adNumber,
            scene.name,
            source.adCate,
            start
        )
        Log.d("dev_tag", "loadInt start --- adPlace=$place, adScene=$scene, $source")
    }

    fun loadNative(place: AdPlace, scene: AdScene, source: AdSource) {
        val adPrefs = AppPrefs.instance
        val adShowTimes = X1_2.E(adPrefs.fullAdShowTimes2)[source.adNumber] ?: 0
        if (adShowTimes >= (source.mx_lt ?: 1000))
            return

        loadingCategories[X1_2.c(source.adCate)] = true
        val start =
            System.currentTimeMillis().apply time@{
                MaxNativeAdLoader(source.adNumber, AppContext.context).apply {
                    // Native ads use a separate load listener, and revenue is reported through
                    // SourceRevenueListener.
                    setNativeAdListener(NativeAdLoadListener(source, this, place, scene, this@time))
                    setRevenueListener(SourceRevenueListener(26, source))
                    loadAd()
                }
                if (place == AdPlace.ho_open) {
                    AppContext.interval = if (adPrefs.gaAttribution2) source.ga_ht_itv_nmb
                        ?: 60 else source.ht_itv_nmb ?: 60
                }
            }
        AdSignalUtils.trackSimpleAdEvent(
            place.name,
            source.adNumber,
            scene.name,
            source.adCate,
            start
        )
        Log.d("dev_tag", "loadNav start --- adPlace=$place, adScene=$scene, $source")
    }

    // Display pre-loaded ads
    @JvmStatic @JvmOverloads
    fun showAd(
        currentActivity: FragmentActivity,
        place: AdPlace,
        scene: AdScene,
        initialDelay: Int = 0,
        actionPlayer: () -> Unit = CallbackAdapter(24) // runs once the shown ad is closed
    ) {
        // Showing resets the open counter for the placement, so isPlaceSaturated starts counting
        // from 0 again.
        if (place == AdPlace.cl_open) clOpenLoadCount = 0
        if (place == AdPlace.ho_open) hoOpenLoadCount = 0
        val adConfig = adConfigs[place]
        // When closeAdv is not true, nothing is shown and actionPlayer is not invoked.
        if (adConfig?.closeAdv == true) {
            val item = loadedModels.entries.maxByOrNull { it.value.revenue }
            val model = item?.value
            val cateShow = model?.adSource?.adCate
            // With no loaded model, or one without a category, a load is requested instead and
            // nothing is shown.
            if (model == null || cateShow == null) {
                loadAd(place, scene)
                return
            }
            when (cateShow) {
                "ins" -> {
                    val tempAction = ActionWrapper(2, actionPlayer)
                    (model.ad as MaxInterstitialAd).apply {
                        val start = System.currentTimeMillis()
                        setListener(
                            PF(
                                model,
                                place,
                                scene,
                                tempAction,
                                Ref.BooleanRef(),
                                start,
                            )
                        )
                        // The listener and the revenue listener receive the same start time taken
                        // just before showing.
                        setRevenueListener(AdRevenueListener(place, model, scene, start, 1))
                        showAd(currentActivity)
                    }
                    X1_2.B(place, initialDelay)
                }

                "fn" -> {
                    val context = currentActivity
                    // Native ads are shown in NavAdActivity, which receives the placement and
                    // scene as their enum names.
                    Intent(context, NavAdActivity::class.java).apply {
                        putExtra("adPlace", place.name)
                        putExtra("adScene", scene.name)
                        val callback = DispatchLambda(18, actionPlayer)
                        try {
                            // The callback and observer read the launcher through this holder once it is registered
                            val handle = Ref.ObjectRef<ActivityResultLauncher<Intent>?>()
                            handle.element = context.activityResultRegistry.register(
                                "activity_rq#" + (AtomicInteger()
                                    .getAndIncrement()) + "_player", ActivityResultContracts.StartActivityForResult(),
                                LauncherResultCallback(3, callback, handle)
                            )
                            context.lifecycle.addObserver(LifecycleObserverAdapter(6, handle, context))
                            handle.element?.launch(this)
                        } catch (e: Exception) {
                            // An exception from registering or launching leads to callback(null)
                            // instead of the activity result.
                            callback(null)
                        }
                    }
                    X1_2.B(place, initialDelay)
                }

                "op" -> {
                    // App-open ads are shown only for ho_open and cl_open; other placements
                    // request a load instead.
                    if (place != AdPlace.ho_open && place != AdPlace.cl_open) {
                        loadAd(place, scene)
                        return
                    }
                    val tempAction = ActionWrapper(1, actionPlayer)
                    (model.ad as MaxAppOpenAd).apply {
                        val start = System.currentTimeMillis()
                        setListener(
                            AdEventListener(
                                model,
                                place,
                                scene,
                                tempAction,
                                start,
                                9,
                            )
                        )
                        setRevenueListener(AdRevenueListener(place, model, scene, start, 0))
                        showAd()
                    }
                }

                else -> loadAd(place, scene)
            }
        }
    }

    /** SearchActivity's name for [loadAd]. */
    fun preload(place: AdPlace, scene: AdScene) = loadAd(place, scene)

    /** SearchActivity's name for [showAd]. */
    fun show(currentActivity: FragmentActivity, place: AdPlace, scene: AdScene, count: Int) =
        showAd(currentActivity, place, scene, count)

    // Swaps in the ad unit of a country-specific source whose eCPM range fits the current eCPM
    fun selectSourceForCountry(source: AdSource): AdSource {
        // Any exception during selection returns the unchanged source.
        try {
            // Country-specific selection applies only when the ufo placement exists with closeAdv
            // set to true.
            if (adConfigs[AdPlace.ufo]?.closeAdv != true)
                return source

            val countryPlace = adConfigs[AdPlace.ufo]!!
            // An "ins" source is matched against intAdEcpm2; any other category uses fnavAdEcpm2.
            val ecpm = if (source.adCate == "ins") AppPrefs.instance.intAdEcpm2 else AppPrefs.instance.fnavAdEcpm2
            val currentCountry = CountryCodeHelper.getCountryCode()
            val setSource = mutableListOf<AdSource>()
            countryPlace.adSources.forEach {
                // A candidate's va_cty must list the country in one of its dash-separated slots,
                // ignoring case, so the split below finds its slot index. An index of -1 makes
                // getOrNull return null, which gives the 0..0 range that never matches.
                if (source.adCate == it.adCate && it.va_cty?.split("-")?.any { cty ->
                        cty.equals(currentCountry, ignoreCase = true)
                    } == true
                ) setSource.add(it)
            }
            // Candidates are tried in adSources order, and the first whose range holds the eCPM
            // wins.
            setSource.forEach {
                val index = it.va_cty?.split("-")?.indexOfFirst { item ->
                    item.equals(currentCountry, ignoreCase = true)
                } ?: return source
                // ggjzqj holds one "a,b" range per country slot, separated by dashes, in the same
                // order as va_cty. With va_cty "US-DE" and ggjzqj "1,5-2,9", country DE selects
                // slot 1, "2,9". An eCPM of 4 then matches, because 4 > 2 and 4 ≤ 9.
                val floatSet = it.ggjzqj?.split("-")?.getOrNull(index)?.split(",")
                val ceil = floatSet?.firstOrNull()?.toFloat() ?: 0f
                val floor = floatSet?.lastOrNull()?.toFloat() ?: 0f
                if (ecpm > ceil && ecpm <= floor) {
                    Log.i("dev_tag", "useful source: $it")
                    // Only adNumber is taken from the candidate; every other field stays that of
                    // the original source.
                    return source.copy(adNumber = it.adNumber)
                }
            }
        } catch (e: Exception) {
        }
        return source
    }
}
