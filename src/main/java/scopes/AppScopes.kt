package scopes

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/** Scopes not tied to a screen. */
object AppScopes {
    /** Lives as long as the app: work started here is not cancelled when a screen closes. */
    @JvmField
    val global: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
}
