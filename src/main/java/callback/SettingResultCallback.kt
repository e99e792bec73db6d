package callback

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

/**
 * The result of a panel the settings screen opened (kind 13: the system equalizer). The panel
 * applies its settings itself, so the result carries nothing to act on.
 */
class SettingResultCallback(private val kind: Int) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) = Unit
}
