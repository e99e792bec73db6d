package app.tasks

import androidx.lifecycle.Observer

/** A LiveData observer that hands each value to [block]; [kind] only named the call site. */
class ObserverAdapter(private val block: Function1<Any?, *>, @Suppress("UNUSED_PARAMETER") kind: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        block.invoke(value)
    }
}
