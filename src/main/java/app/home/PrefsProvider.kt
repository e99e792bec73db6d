package app.home

import android.view.LayoutInflater
import android.view.ViewGroup
import app.player.PlayerAdapter

/**
 * kind 4: reads a string key of PlayerAdapter [a]'s MMKV store, the default [b] when absent (the
 * read half of createPropertyCommand's delegate); kind 5: inflates a fragment's binding class
 * through its static inflate(inflater [a], parent [b], false) (BaseBindingFragment).
 */
class PrefsProvider(private val kind: Int, private val a: Any?, private val b: Any?) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? = when (kind) {
        4 -> (a as PlayerAdapter).mmkv.decodeString(arg as String, b as String) ?: b
        else -> (arg as Class<*>)
            .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
            .invoke(null, a as LayoutInflater, b as ViewGroup?, false)
    }
}
