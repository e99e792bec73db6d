/*
 * Releases an activity-result launcher when its owner is destroyed. The launcher is read from the
 * shared reference only at destroy time, so one stored after registration is still unregistered.
 */
package observer

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import kotlin.jvm.internal.Ref

/** Kind 6: unregisters the launcher in [handle] when [owner] is destroyed. */
class LifecycleObserverAdapter(
    val kind: Int,
    private val handle: Ref.ObjectRef<ActivityResultLauncher<Intent>?>,
    private val owner: LifecycleOwner,
) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event != Lifecycle.Event.ON_DESTROY) return
        handle.element?.unregister()
        // The observer removes itself even when no launcher was stored, so it acts at most once.
        owner.lifecycle.removeObserver(this)
    }
}
