package app.home

import app.adapter.JsonMapper
import app.prefs.PrefsOwner
import com.raldeza.player.data.model.ConfigModel
import com.raldeza.player.data.model.SongEntity

/**
 * Reads and writes the object preferences of owner's MMKV, kept as JSON. kind 5: read the config
 * (default when absent), 0: write the config; 1 and 3: read a song (null when absent), 2 and 4:
 * write a song (null removes it). Reads take the key, writes the (key, value) pair.
 */
class HomeBindAction @JvmOverloads constructor(
    private val owner: PrefsOwner,
    private val kind: Int,
    private val default: Any? = null
) : (Any?) -> Any? {

    override fun invoke(arg: Any?): Any? = when (kind) {
        5, 1, 3 -> owner.mmkv.decodeString(arg as String)
            ?.let { JsonMapper.instance.fromJson(it, if (kind == 5) ConfigModel::class.java else SongEntity::class.java) }
            ?: default
        else -> {
            val (key, value) = arg as Pair<*, *>
            owner.mmkv.encode(key as String, value?.let { JsonMapper.instance.toJson(it) })
        }
    }
}
