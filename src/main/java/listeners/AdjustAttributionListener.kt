package listeners

import android.util.Log
import com.adjust.sdk.AdjustAttribution
import com.adjust.sdk.OnAttributionChangedListener
import core.AppGlobals
import events.AttributionPrefs

/**
 * Keeps the network Adjust reports for this install and writes the attribution it gives
 * (AttributionPrefs); [startTime] is when Adjust was started.
 */
class AdjustAttributionListener(private val startTime: Long) : OnAttributionChangedListener {
    override fun onAttributionChanged(attribution: AdjustAttribution?) {
        AppGlobals.attributionNetwork = attribution?.network
        Log.i("attribution", "adjust ${System.currentTimeMillis() - startTime} ms: $attribution")
        AttributionPrefs.adjust(attribution?.network)
    }
}
