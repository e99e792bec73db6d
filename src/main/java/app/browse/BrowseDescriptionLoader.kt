/*
 * Fetches one browse page for the given endpoint through the shared HomeRepository session, using
 * the WEB_REMIX client, and pulls a single text snippet out of its first section.
 */
package app.browse

import com.zionhuang.innertube.models.BrowseEndpoint
import com.zionhuang.innertube.models.YouTubeClient
import com.zionhuang.innertube.models.response.BrowseResponse
import io.ktor.client.call.body

class BrowseDescriptionLoader(
    private val endpoint: BrowseEndpoint
) {
    suspend fun load(): String? {
        val session = HomeRepository.session
        val response = session.browse(
            client = YouTubeClient.WEB_REMIX,
            browseId = endpoint.browseId,
            params = endpoint.params
        ).body<BrowseResponse>()
        // Yields the first run's text of the description shelf, or null if any node on this path
        // is absent.
        return response.contents?.sectionListRenderer?.contents?.firstOrNull()?.musicDescriptionShelfRenderer?.description?.runs?.firstOrNull()?.text
    }
}
