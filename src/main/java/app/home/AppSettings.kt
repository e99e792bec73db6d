package app.home

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * The notification show times of AppPrefs (notify1ShowTime..notify14ShowTime, epoch millis, 0 when
 * never shown) as Kotlin properties over AppPrefs's own delegates.
 */
object AppSettings {
    var notify1ShowTime by NotifyTime(1)
    var notify2ShowTime by NotifyTime(2)
    var notify3ShowTime by NotifyTime(3)
    var notify4ShowTime by NotifyTime(4)
    var notify5ShowTime by NotifyTime(5)
    var notify6ShowTime by NotifyTime(6)
    var notify7ShowTime by NotifyTime(7)
    var notify8ShowTime by NotifyTime(8)
    var notify9ShowTime by NotifyTime(9)
    var notify10ShowTime by NotifyTime(10)
    var notify11ShowTime by NotifyTime(11)
    var notify12ShowTime by NotifyTime(12)
    var notify13ShowTime by NotifyTime(13)
    var notify14ShowTime by NotifyTime(14)

    /** The "Top music videos" chart as SongEntity JSON (read by ChartSongActivity). */
    @Suppress("UNCHECKED_CAST")
    var songChart: String
        get() = (AppPrefs.songChart as app.prefs.PermissionCallback<String>).getValue(AppPrefs.instance, AppPrefs.propertyRefs[5])
        set(value) = (AppPrefs.songChart as app.prefs.PermissionCallback<String>).setValue(AppPrefs.instance, AppPrefs.propertyRefs[5], value)

    /** The cached Discover feed (AppPrefs.discover) as its LiveData. */
    @Suppress("UNCHECKED_CAST")
    fun getDiscover2(): app.prefs.PreferenceLiveData<String> = AppPrefs.instance.discover2 as app.prefs.PreferenceLiveData<String>

    /** The search history (a JSON list of SearchRecord, "" when empty) as AppPrefs's LiveData. */
    @Suppress("UNCHECKED_CAST")
    val searchHistory: androidx.lifecycle.MutableLiveData<String>
        get() = AppPrefs.instance.getSearchRecords2() as androidx.lifecycle.MutableLiveData<String>

    /** Searches counted toward the search (ncp) ad (AppPrefs.searchTimes). */
    var ncpCount: Int
        get() = AppPrefs.instance.searchTimes
        set(value) { AppPrefs.instance.searchTimes = value }

    /** The count at which the search ad was last shown (AppPrefs.searchFitTimes). */
    var ncpBaseCount: Int
        get() = AppPrefs.instance.searchFitTimes
        set(value) { AppPrefs.instance.searchFitTimes = value }

    /** Show time n (1..14) read and written by number. */
    fun notifyShowTime(n: Int): Long = NotifyTime(n).getValue(this, AppPrefs.propertyRefs[59 + n])

    fun setNotifyShowTime(n: Int, time: Long) = NotifyTime(n).setValue(this, AppPrefs.propertyRefs[59 + n], time)

    private val delegates get() = listOf(
        AppPrefs.notify1ShowTime, AppPrefs.notify2ShowTime, AppPrefs.notify3ShowTime, AppPrefs.notify4ShowTime,
        AppPrefs.notify5ShowTime, AppPrefs.notify6ShowTime, AppPrefs.notify7ShowTime, AppPrefs.notify8ShowTime,
        AppPrefs.notify9ShowTime, AppPrefs.notify10ShowTime, AppPrefs.notify11ShowTime, AppPrefs.notify12ShowTime,
        AppPrefs.notify13ShowTime, AppPrefs.notify14ShowTime
    )

    /** notifyNShowTime sits at propertyRefs[59 + n] (notify1ShowTime is entry 60). */
    private class NotifyTime(private val n: Int) : ReadWriteProperty<Any?, Long> {
        @Suppress("UNCHECKED_CAST")
        private val delegate get() = delegates[n - 1] as app.prefs.PermissionCallback<Long>

        override fun getValue(thisRef: Any?, property: KProperty<*>): Long =
            (delegate.getValue(AppPrefs.instance, AppPrefs.propertyRefs[59 + n]) as Number).toLong()

        override fun setValue(thisRef: Any?, property: KProperty<*>, value: Long) =
            delegate.setValue(AppPrefs.instance, AppPrefs.propertyRefs[59 + n], value)
    }
}
