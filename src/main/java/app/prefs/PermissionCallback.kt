package app.prefs

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * One stored preference: the property's name is its MMKV key. decode reads the key (giving the
 * default when absent), encode writes the (key, value) pair.
 */
class PermissionCallback<V>(
    private val decode: (String) -> V,
    private val encode: (Pair<String, V>) -> Any?
) : ReadWriteProperty<Any?, V> {

    override fun getValue(thisRef: Any?, property: KProperty<*>): V = decode(property.name)

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: V) {
        encode(property.name to value)
    }
}
