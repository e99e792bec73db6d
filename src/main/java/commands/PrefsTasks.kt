package commands

import app.player.PlayerAdapter

/*
 * The read and write halves of the MMKV delegates that PlayerAdapter (kind 1, AppPrefs's base)
 * makes: a read takes the key (the property's name), a write the (key, value) pair. String reads
 * are app.home.PrefsProvider kind 4.
 */

/** Reads a boolean key, [default] when absent (createFutureCommand). */
class FlagTask(private val owner: PlayerAdapter, private val default: Boolean, @Suppress("UNUSED_PARAMETER") kind: Int) :
    (Any?) -> Any? {
    override fun invoke(key: Any?): Any? = owner.mmkv.decodeBool(key as String, default)
}

/** Reads an int key, [default] when absent (createSeekCommand). */
class IntTask(private val owner: PlayerAdapter, private val default: Int) : (Any?) -> Any? {
    override fun invoke(key: Any?): Any? = owner.mmkv.decodeInt(key as String, default)
}

/**
 * kind 0: writes a boolean; 5: writes an int; 6: reads a long (0 when absent); 7: writes a long;
 * 8: writes a string; 9: reads a string set (empty when absent); 10: writes a string set.
 */
class IndexedTask(private val owner: PlayerAdapter, private val kind: Int) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any? {
        val kv = owner.mmkv
        if (kind == 6) return kv.decodeLong(arg as String, 0L)
        if (kind == 9) return kv.decodeStringSet(arg as String) ?: emptySet<String>()
        val (key, value) = arg as Pair<String, Any?>
        return when (kind) {
            0 -> kv.encode(key, value as Boolean)
            5 -> kv.encode(key, value as Int)
            7 -> kv.encode(key, value as Long)
            8 -> kv.encode(key, value as String?)
            else -> kv.encode(key, value as Set<String>?)
        }
    }
}
