package listeners

import android.util.Log
import com.adjust.sdk.AdjustAttribution
import com.adjust.sdk.OnAttributionChangedListener
import core.AppGlobals

/** Keeps the network Adjust reports for this install; [startTime] is when Adjust was started. */
class AdjustAttributionListener(private val startTime: Long) : OnAttributionChangedListener {
    override fun onAttributionChanged(attribution: AdjustAttribution?) {
        AppGlobals.attributionNetwork = attribution?.network
        Log.i("attribution", "adjust ${System.currentTimeMillis() - startTime} ms: $attribution")
    }
}
