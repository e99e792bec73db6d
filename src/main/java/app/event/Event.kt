package app.event

/** An event AdManager reports, e.g. "sdk_initialized". */
class Event(val name: String)

/** Receives AdManager's events. */
fun interface Listener {
    fun onEvent(event: Event)
}
