package app.ad.defaults

import app.core.AppContext
import com.raldeza.player.data.model.AdPlace
import com.raldeza.player.data.model.AdScene

/**
 * The splash's open-ad place (12) and scene (13): cl_open on the cold start of the process,
 * ho_open on a hot start (the splash reopened over the app); the scene is the splash's, splcp.
 */
@Suppress("UNCHECKED_CAST")
class AdDefaultsProvider<T>(private val kind: Int) : () -> T {
    override fun invoke(): T = when (kind) {
        12 -> if (AppContext.coldStart) AdPlace.cl_open else AdPlace.ho_open
        13 -> AdScene.splcp
        else -> throw IllegalArgumentException("kind $kind")
    } as T
}
