package result

import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import kotlin.jvm.internal.Ref

/**
 * Kind 3: result of the native ad screen. Hands the result to [callback], then unregisters the
 * launcher held in [handle] (it was registered without a lifecycle owner, for one launch).
 */
class LauncherResultCallback(
    val kind: Int,
    private val callback: (ActivityResult?) -> Any?,
    private val handle: Ref.ObjectRef<ActivityResultLauncher<Intent>?>,
) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        callback(result)
        handle.element?.unregister()
    }
}
