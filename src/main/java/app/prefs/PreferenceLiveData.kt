package app.prefs

import androidx.lifecycle.MutableLiveData

/** A stored preference seen as LiveData: starts with the stored value, and each new value is stored. */
class PreferenceLiveData<T>(
    @JvmField val getter: () -> T,
    private val setter: (T) -> Unit
) : MutableLiveData<T>(getter()) {

    override fun setValue(value: T) {
        super.setValue(value)
        setter(value)
    }

    fun set(value: T) = setValue(value)
}
