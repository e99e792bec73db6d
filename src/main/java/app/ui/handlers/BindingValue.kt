package app.ui.handlers

import androidx.viewbinding.ViewBinding

/** `activity.binding.value`: the activity's typed binding itself. */
val <T : ViewBinding> T.value: T get() = this

/** `activity.binding.P()`: the same. */
fun <T : ViewBinding> T.P(): T = this
