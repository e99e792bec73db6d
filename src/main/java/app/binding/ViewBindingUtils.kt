package app.binding

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType

/**
 * Creates the binding of an activity or fragment from its generic binding type. BindingInflater
 * (inflation.) is the same thing and points here.
 */
object ViewBindingUtils {
    /**
     * Finds the ViewBinding type argument of [owner]'s class and lets [factory] inflate it: an
     * activity's app.coroutines.SwitchLambda kind 6, a fragment's app.home.PrefsProvider kind 5.
     */
    @JvmStatic
    fun inflate(owner: Any, factory: (Class<*>) -> Any?): ViewBinding {
        var type: Class<*>? = owner.javaClass
        while (type != null) {
            val generic = type.genericSuperclass
            if (generic is ParameterizedType) {
                generic.actualTypeArguments.forEach { arg ->
                    if (arg is Class<*> && ViewBinding::class.java.isAssignableFrom(arg)) return factory(arg) as ViewBinding
                }
            }
            type = type.superclass
        }
        throw IllegalStateException("No ViewBinding type argument on ${owner.javaClass.name}")
    }

    @JvmStatic
    fun inflateWithGeneric(owner: Any, factory: (Class<*>) -> Any?) = inflate(owner, factory)

    /** A plain ViewBinding has no lifecycle owner to set; data bindings are not used here. */
    @JvmStatic
    fun setLifecycleOwner(binding: ViewBinding, owner: LifecycleOwner) {}

    @JvmStatic
    fun attachLifecycleOwner(binding: ViewBinding, owner: LifecycleOwner) = setLifecycleOwner(binding, owner)
}

/** Drops the held binding when the view it belongs to is destroyed. */
class BindingLifecycleObserver(private val kind: Int, private val holder: BindingHolder) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            holder.binding = null
            source.lifecycle.removeObserver(this)
        }
    }
}
