package app.theme

import app.discovery.BaseBindingFragment

/** The app's page colour; the fragments paint their background with it. */
object ThemeColors {
    var primaryColor: Int
        get() = BaseBindingFragment.backgroundColor
        set(value) { BaseBindingFragment.backgroundColor = value }
}
