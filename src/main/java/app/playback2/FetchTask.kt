package app.playback2

import app.browse.HomeRepository

class FetchTask(private val query: String) {
    /**
     * The repository's Result is passed on unchanged, so callers must check it for failure.
     */
    suspend operator fun invoke(): Result<HomeData> = HomeRepository.fetch(query)
}
