package cache

import app.util.TimeFormatter
import com.raldeza.player.ui.act.SettingActivity

/**
 * Settings-screen observers. Kind 5 watches the sleep timer's remaining time: while it runs the
 * sleep row shows the time left ("mm:ss"), otherwise "OFF".
 */
class SettingObserverHelper(private val kind: Int, private val activity: SettingActivity) :
    (Any?) -> Unit {

    override fun invoke(value: Any?) {
        val left = (value as? Number)?.toLong() ?: 0L
        activity.binding.sleepTime.text = if (left > 0) TimeFormatter.format(left) else "OFF"
    }
}
