package app.binding

import app.prefs.PrefsOwner

/**
 * Reads and writes the double and float preferences of owner's MMKV. kind 1: read a double,
 * 2: write a double, 3: read a float, 4: write a float. Reads take the key, writes the (key,
 * value) pair. A double never written reads 0; a float (the predicted eCPMs, the only float prefs)
 * reads 1000000f, the value AdLoader takes for "no eCPM yet" (it loads the highest-weight source).
 */
class ActionBinder(private val owner: PrefsOwner, private val kind: Int) : (Any?) -> Any? {

    override fun invoke(arg: Any?): Any? = when (kind) {
        1 -> owner.mmkv.decodeDouble(arg as String, 0.0)
        3 -> owner.mmkv.decodeFloat(arg as String, 1000000f)
        else -> {
            val (key, value) = arg as Pair<*, *>
            if (kind == 2) owner.mmkv.encode(key as String, (value as Number).toDouble())
            else owner.mmkv.encode(key as String, (value as Number).toFloat())
        }
    }
}
