package event

import androidx.lifecycle.MutableLiveData

/**
 * App-wide signal that the songs on the device changed (a download finished, songs were deleted
 * or imported). Screens listing local or offline songs observe it to reload.
 */
object AppEvents {
    @JvmField
    val liveData = MutableLiveData<Any?>()
}
