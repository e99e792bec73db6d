package app.browse

import androidx.lifecycle.MutableLiveData
import app.home.AppPrefs

/** The saved session values: the user's YouTube cookie and the search history, kept in AppPrefs. */
object SessionData {
    /** The saved YouTube cookie (AppPrefs.ytbCookie); "" when there is none. */
    var cookie: String
        get() = AppPrefs.instance.getYtbCookie2()
        @Suppress("UNCHECKED_CAST")
        set(value) = (AppPrefs.ytbCookie as app.prefs.PermissionCallback<String>)
            .setValue(AppPrefs.instance, AppPrefs.propertyRefs[1], value)

    /** The search history (AppPrefs.searchRecords): a JSON list of SearchRecord. */
    @Suppress("UNCHECKED_CAST")
    fun searchHistory(): StoredValue<String> = StoredValue(AppPrefs.instance.getSearchRecords2() as MutableLiveData<String>)

    /** A stored value read with get() and written with set(); writing also updates its observers. */
    class StoredValue<T>(private val live: MutableLiveData<T>) {
        fun get(): T? = live.value
        fun set(value: T) { live.value = value }
    }
}
