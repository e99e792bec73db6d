package ext

import android.content.Context
import android.content.ContextWrapper
import android.view.View
import androidx.lifecycle.LifecycleOwner

/** Small view helpers of the popups. */
object ViewVisibility {
    /**
     * Marks a tab label as the current one (selected, full alpha) or not (unselected, dimmed);
     * [dim] false leaves the alpha alone.
     */
    @JvmStatic
    fun setVisible(view: View, current: Boolean, dim: Boolean) {
        view.isSelected = current
        if (dim) view.alpha = if (current) 1f else 0.5f
    }

    /** The search screen's name for [setVisible] (its Songs / Albums / Artists labels). */
    @JvmStatic
    fun setHighlighted(view: View, current: Boolean, dim: Boolean) = setVisible(view, current, dim)

    /** The LifecycleOwner (activity) behind [context], or null when there is none. */
    @JvmStatic
    fun findLifecycleOwner(context: Context?): LifecycleOwner? {
        var c = context
        while (c != null) {
            if (c is LifecycleOwner) return c
            c = (c as? ContextWrapper)?.baseContext
        }
        return null
    }
}
