package app.discovery

import androidx.lifecycle.MutableLiveData
import com.raldeza.player.ui.act.HomeActivity
import java.util.WeakHashMap

private val callBacks = WeakHashMap<HomeActivity, MutableLiveData<Any?>>()

/**
 * The home screen's signal to its Discover page (DiscoveryCallbacks 4: the notification tip is
 * checked again), one per HomeActivity. Stands in until HomeActivity has a callBack of its own
 * (a member of that name takes precedence over this extension; then this file can go).
 */
val HomeActivity.callBack: MutableLiveData<Any?>
    get() = callBacks.getOrPut(this) { MutableLiveData<Any?>() }
