package app.prefs

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/** Exposes a stored preference as one PreferenceLiveData (made on first read). kind: 11, the only one. */
class DelegateWrapper<T>(kind: Int, private val inner: PermissionCallback<T>) :
    ReadOnlyProperty<Any?, PreferenceLiveData<T>> {

    private var liveData: PreferenceLiveData<T>? = null

    @Synchronized
    override fun getValue(thisRef: Any?, property: KProperty<*>): PreferenceLiveData<T> =
        liveData ?: PreferenceLiveData(
            { inner.getValue(thisRef, property) },
            { inner.setValue(thisRef, property, it) }
        ).also { liveData = it }
}
