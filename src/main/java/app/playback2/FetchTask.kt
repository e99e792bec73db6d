package app.playback2

import app.browse.HomeRepository
import com.zionhuang.innertube.models.response.PlayerResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking

class FetchTask(private val query: String) {
    /**
     * The repository's Result is passed on unchanged, so callers must check it for failure.
     */
    suspend operator fun invoke(): Result<PlayerResponse> = HomeRepository.fetch(query)

    companion object {
        /** For the player's URL resolvers: fetches on the IO pool, blocking the caller; a failure is thrown. */
        @JvmStatic
        fun blocking(query: String): PlayerResponse = runBlocking(Dispatchers.IO) { FetchTask(query)() }.getOrThrow()
    }
}
