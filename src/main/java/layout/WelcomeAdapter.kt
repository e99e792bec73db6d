package layout

/** The screen layout the app opened into (HomeActivity sets it) and the ids of its main views. */
object WelcomeAdapter {
    @JvmField var layoutRes: Int = 0
    @JvmField var viewIds: IntArray = IntArray(0)
}
