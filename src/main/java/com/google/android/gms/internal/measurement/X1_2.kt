package com.google.android.gms.internal.measurement

import androidx.fragment.app.FragmentActivity
import app.ad.loader.AdEcpmPredictor
import app.ad.loader.AdLoader
import app.adapter.DeviceInfo
import app.adapter.JsonMapper
import app.adapter.clearAll
import app.core.AppContext
import app.home.AppPrefs
import com.google.gson.reflect.TypeToken
import com.raldeza.player.data.model.AdModel
import com.raldeza.player.data.model.AdPlace
import com.raldeza.player.data.model.AdScene
import com.raldeza.player.data.model.AdSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The app's own ad helper (its name only looks like a Google class): ad slots, per-place trigger
 * counters, caps and the after-close step. Interstitial and native ads share one cached slot,
 * "full" (AdLoader's "full" branch picks between them by eCPM); app-open ads use "op".
 */
object X1_2 {
    /** Debug build: fake revenue and networks, debug ad bootstrap. */
    @JvmStatic fun l(): Boolean = AppContext.isDebug()

    /** The user is in an A/B group, so events carry exp_val. */
    @JvmStatic fun m(): Boolean = AppPrefs.instance.testGroupName2.isNotEmpty()

    /** Cache key of an ad category. */
    @JvmStatic fun c(cate: String): String = if (cate == "ins" || cate == "fn") "full" else cate

    /** An ad of the category is cached. */
    @JvmStatic fun w(cate: String): Boolean = AdLoader.loadedModels[c(cate)] != null

    /** Show counts by ad unit, from the fullAdShowTimes JSON. */
    @JvmStatic fun E(json: String?): MutableMap<String, Int> =
        if (json.isNullOrBlank()) mutableMapOf()
        else JsonMapper.get().fromJson(json, object : TypeToken<MutableMap<String, Int>>() {}.type)
            ?: mutableMapOf()

    /** First source of a place whose ads are on, or null. */
    @JvmStatic fun u(place: AdPlace): AdSource? {
        if (AdLoader.adConfigs.isEmpty()) DeviceInfo.clearAll(null)
        val config = AdLoader.adConfigs[place] ?: return null
        return if (config.closeAdv) config.adSources.firstOrNull() else null
    }

    /** Triggers between two shows (at least 1). */
    @JvmStatic fun n(source: AdSource): Int =
        ((if (AppPrefs.instance.gaAttribution2) source.ga_itv_nmb else source.itv_nmb) ?: 1).coerceAtLeast(1)

    /** How many triggers before a show the ad is preloaded (0: none). */
    @JvmStatic fun t(source: AdSource): Int =
        (if (AppPrefs.instance.gaAttribution2) source.ga_pre_nmb else source.pre_nmb) ?: 0

    /** Page-entry ad: counts the trigger, preloads and shows as the place's source says. */
    @JvmStatic fun d(activity: FragmentActivity, place: AdPlace, scene: AdScene) {
        val source = u(place) ?: return
        val times = times(place) + 1
        setTimes(place, times)
        val fit = fitTimes(place)
        val interval = n(source)
        val preload = t(source)
        if (preload > 0 && times - fit == interval - preload) AdLoader.loadAd(place, scene)
        if (times == (source.ft_ds ?: 1) || (times - fit) / interval >= 1) {
            AdLoader.showAd(activity, place, scene, times)
        }
    }

    /** Player ad (song switch, sheet open): the same counting as [d]. */
    @JvmStatic fun D(activity: FragmentActivity, place: AdPlace, scene: AdScene) = d(activity, place, scene)

    /** After a show: the count at that show becomes the place's new baseline. */
    @JvmStatic fun B(place: AdPlace, count: Int) {
        when (place) {
            AdPlace.yqcp -> AppPrefs.instance.clickIntoFitTimes = count
            AdPlace.ncp -> AppPrefs.instance.searchFitTimes = count
            AdPlace.backcp -> AppPrefs.instance.backFitTimes = count
            AdPlace.kaecp -> AppPrefs.instance.switchSongFitTimes = count
            AdPlace.dlcp -> AppPrefs.instance.downloadFitTimes = count
            else -> {}
        }
    }

    /** After an ad closed: load the next one for the place. */
    @JvmStatic fun v(place: AdPlace, scene: AdScene) = AdLoader.loadAd(place, scene)

    /** After an ad closed: recompute the predicted eCPM, then run [onFinished]. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun i(model: AdModel, clicked: Boolean, onFinished: () -> Any?) {
        CoroutineScope(Dispatchers.Main).launch(
            block = AdEcpmPredictor(model, clicked, onFinished, null) as suspend CoroutineScope.() -> Unit
        )
    }

    private fun times(place: AdPlace): Int = when (place) {
        AdPlace.yqcp -> AppPrefs.instance.clickIntoTimes
        AdPlace.ncp -> AppPrefs.instance.searchTimes
        AdPlace.backcp -> AppPrefs.instance.backTimes
        AdPlace.kaecp -> AppPrefs.instance.switchSongTimes
        AdPlace.dlcp -> AppPrefs.instance.downloadTimes
        else -> 0
    }

    private fun setTimes(place: AdPlace, value: Int) {
        when (place) {
            AdPlace.yqcp -> AppPrefs.instance.clickIntoTimes = value
            AdPlace.ncp -> AppPrefs.instance.searchTimes = value
            AdPlace.backcp -> AppPrefs.instance.backTimes = value
            AdPlace.kaecp -> AppPrefs.instance.switchSongTimes = value
            AdPlace.dlcp -> AppPrefs.instance.downloadTimes = value
            else -> {}
        }
    }

    private fun fitTimes(place: AdPlace): Int = when (place) {
        AdPlace.yqcp -> AppPrefs.instance.clickIntoFitTimes
        AdPlace.ncp -> AppPrefs.instance.searchFitTimes
        AdPlace.backcp -> AppPrefs.instance.backFitTimes
        AdPlace.kaecp -> AppPrefs.instance.switchSongFitTimes
        AdPlace.dlcp -> AppPrefs.instance.downloadFitTimes
        else -> 0
    }
}

/** PlayerView's name for [X1_2.D]. */
fun FragmentActivity.withInitAD(place: AdPlace, scene: AdScene) = X1_2.D(this, place, scene)
