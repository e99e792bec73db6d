package loader

import app.home.AppPrefs

/**
 * Whether this install is attributed to a paid campaign (AppPrefs.attributeBuy); the common request
 * parameters (DispatchLambda 1) pick their releaseId from it.
 */
object LoaderState {
    @JvmStatic
    fun isReady(): Boolean = AppPrefs.instance.attributeBuy2
}
