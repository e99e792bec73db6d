package app.common

import java.io.IOException

/** A song the player endpoint refuses (playability status not OK); [reason] is the server's. */
open class PlaybackFailure(val reason: String?) : IOException(reason)
