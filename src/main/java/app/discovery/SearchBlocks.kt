package app.discovery

import com.drake.statelayout.StateLayout
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The search pages' refresh blocks as the Java list setups start them: each is a coroutine block
 * (scope, continuation) that runs one search of the page's query and shows its result in
 * [stateLayout]. The trailing continuation of the constructors is the decompiled one (unused).
 */
abstract class SearchBlock : Function2<CoroutineScope, Continuation<*>, Any?> {
    protected abstract suspend fun run()

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: CoroutineScope, completion: Continuation<*>): Any? {
        val block: suspend () -> Unit = { run() }
        return block.startCoroutineUninterceptedOrReturn(completion as Continuation<Unit>)
    }
}

/** Artists for the search page's query (searchArtists). */
class SearchArtistsContinuation(
    private val fragment: SearchArtistFragment,
    private val stateLayout: StateLayout,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : SearchBlock() {
    override suspend fun run() = fragment.searchArtists(stateLayout)
}

/** Albums for the search page's query (searchAlbums). */
class SearchAlbumsContinuation(
    private val fragment: SearchAlbumFragment,
    private val stateLayout: StateLayout,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : SearchBlock() {
    override suspend fun run() = fragment.searchAlbums(stateLayout)
}

/** The moods and genres of the search tab (cached first, then loaded: loadSuggestions). */
class SearchResultsContinuation(
    private val fragment: SearchFragment,
    private val stateLayout: StateLayout,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : SearchBlock() {
    override suspend fun run() = fragment.loadSuggestions(stateLayout)
}

/** Songs for the search page's query (SearchResultHandler). */
class SearchSongsContinuation(
    private val fragment: SearchFragment2,
    private val stateLayout: StateLayout,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : SearchBlock() {
    override suspend fun run() = SearchResultHandler(fragment, stateLayout).handle()
}
