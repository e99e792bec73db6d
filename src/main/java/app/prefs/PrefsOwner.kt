package app.prefs

import app.home.AppPrefs
import app.player.PlayerAdapter
import com.raldeza.player.data.model.ConfigModel
import com.raldeza.player.data.model.SongEntity
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * AppPrefs's base between it and PlayerAdapter (kind 1), which owns the MMKV store (MMKV.initialize
 * runs in App.onCreate) and makes AppPrefs's delegates, one per key (the property name). This adds
 * what Kotlin callers need beyond it: typed properties over those same delegates
 * (AppPrefs.instance.x).
 */
abstract class PrefsOwner(mode: Int) : PrefsDelegates(mode), AppPrefsNames

/**
 * PrefsOwner's members. Kotlin keeps the property references of these delegates in a private
 * static field `$$delegatedProperties`; held here, it does not hide AppPrefsNames's public field of
 * that name from Java callers of `AppPrefs.$$delegatedProperties` (the JVM looks in PrefsOwner's
 * own fields, then its interfaces, then here).
 */
abstract class PrefsDelegates(mode: Int) : PlayerAdapter(mode) {

    /** Reads and writes AppPrefs's delegate with the reference at index in AppPrefs.propertyRefs. */
    private class Stored<T>(private val index: Int, private val delegate: () -> PermissionCallback<*>) :
        ReadWriteProperty<Any?, T> {
        @Suppress("UNCHECKED_CAST")
        override fun getValue(thisRef: Any?, property: KProperty<*>): T =
            delegate().getValue(thisRef, AppPrefs.propertyRefs[index]) as T

        @Suppress("UNCHECKED_CAST")
        override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) =
            (delegate() as PermissionCallback<T>).setValue(thisRef, AppPrefs.propertyRefs[index], value)
    }

    fun getConfig(): ConfigModel = AppPrefs.config.getValue(this, AppPrefs.propertyRefs[0]) as ConfigModel
    val getConfig: ConfigModel get() = getConfig()
    val getYtbCookie: String by Stored(1) { AppPrefs.ytbCookie }
    var visitorData: String by Stored(2) { AppPrefs.visitorData }
    val discover: PreferenceLiveData<String>
        get() = AppPrefs.discover.getValue(this, AppPrefs.propertyRefs[3]) as PreferenceLiveData<String>
    /** The Search page's cached moods and genres (JSON); "" when none. */
    var mood: String by Stored(4) { AppPrefs.mood }
    var guideShowed: Boolean by Stored(8) { AppPrefs.guideShowed }
    var guideNoticeShowed: Int by Stored(9) { AppPrefs.guideNoticeShowed }
    var coldStartDate: String by Stored(11) { AppPrefs.coldStartDate }
    var clickIntoTimes: Int by Stored(12) { AppPrefs.clickIntoTimes }
    var searchTimes: Int by Stored(13) { AppPrefs.searchTimes }
    var backTimes: Int by Stored(14) { AppPrefs.backTimes }
    var switchSongTimes: Int by Stored(15) { AppPrefs.switchSongTimes }
    var downloadTimes: Int by Stored(16) { AppPrefs.downloadTimes }
    var closePopTimes: Int by Stored(17) { AppPrefs.closePopTimes }
    var clickIntoFitTimes: Int by Stored(18) { AppPrefs.clickIntoFitTimes }
    var searchFitTimes: Int by Stored(19) { AppPrefs.searchFitTimes }
    var backFitTimes: Int by Stored(20) { AppPrefs.backFitTimes }
    var switchSongFitTimes: Int by Stored(21) { AppPrefs.switchSongFitTimes }
    var downloadFitTimes: Int by Stored(22) { AppPrefs.downloadFitTimes }
    var fullAdShowTimes: String by Stored(23) { AppPrefs.fullAdShowTimes }
    var adFirstShowTime: Long by Stored(24) { AppPrefs.adFirstShowTime }
    fun getValueSum22(): Double = (AppPrefs.valueSum.getValue(this, AppPrefs.propertyRefs[25]) as Number).toDouble()
    fun getAdAmount22(): Int = (AppPrefs.adAmount.getValue(this, AppPrefs.propertyRefs[27]) as Number).toInt()
    var userFirstRequested: Boolean by Stored(33) { AppPrefs.userFirstRequested }
    var testGroupName: String by Stored(37) { AppPrefs.testGroupName }
    val getYoutubeFirstRequest: Boolean by Stored(38) { AppPrefs.youtubeFirstRequest }
    var youtubeFirstRequested: Boolean by Stored(39) { AppPrefs.youtubeFirstRequested }
    var userFirstSplash: Boolean by Stored(41) { AppPrefs.userFirstSplash }
    var searchRecords: String
        get() = (AppPrefs.searchRecords.getValue(this, AppPrefs.propertyRefs[46]) as PreferenceLiveData<String>).value ?: ""
        set(value) = (AppPrefs.searchRecords.getValue(this, AppPrefs.propertyRefs[46]) as PreferenceLiveData<String>).set(value)
    /** The swipe-to-switch-song guide on the player has been shown. */
    var switchSongGuideShowed: Boolean by Stored(47) { AppPrefs.switchSongGuideShowed }
    var umpJudged: Boolean by Stored(49) { AppPrefs.umpJudged }
    fun markConsentChecked() = (this as AppPrefs).setUmpJudged()
    var importGuidePopShowed: Boolean by Stored(50) { AppPrefs.importGuidePopShowed }
    var notificationShowTime: Long by Stored(55) { AppPrefs.notificationShowTime }
    var homeShowTime: Long by Stored(57) { AppPrefs.homeShowTime }
    var firstSong: SongEntity? by Stored(58) { AppPrefs.firstPlaySong }
    var lastSong: SongEntity? by Stored(59) { AppPrefs.lastPlaySong }
    fun getInsEcpm(): Float = (this as AppPrefs).intAdEcpm2
    fun getNavEcpm(): Float = (this as AppPrefs).fnavAdEcpm2
    /** State of the 24-hour LTV reports: the time of the first ad shown (0 before any). */
    fun getLtvReportState(): Long = (this as AppPrefs).adFirstShowTime2
    var fnavAdShowTimes: Int by Stored(82) { AppPrefs.fnavAdShowTimes }
    var fnavAdDailyShowTimes: Int by Stored(83) { AppPrefs.fnavAdDailyShowTimes }
    var fnavAdShowTime: Long by Stored(84) { AppPrefs.fnavAdShowTime }
    var deletedSongIds: Set<String> by Stored(89) { AppPrefs.deletedSongIds }
    val audioFocusSwitch: PreferenceLiveData<Boolean>
        get() = AppPrefs.audioFocusSwitch.getValue(this, AppPrefs.propertyRefs[90]) as PreferenceLiveData<Boolean>
    var homeShowTimes: Int by Stored(94) { AppPrefs.homeShowTimes }
    var isFirstRequest: Boolean by Stored(98) { AppPrefs.isFirstRequest }

    /** Whether the first Discover screen was logged; a key of its own. */
    @Suppress("UNCHECKED_CAST")
    var firstDiscoveryLogged: Boolean by createFutureCommand(false) as PermissionCallback<Boolean>
}
