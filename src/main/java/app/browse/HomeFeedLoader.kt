/*
 * Collects home-feed items from up to four chained browse requests, where each request continues
 * from the response before it. Results and failures are reported through the static
 * HomeRepository.hasError flag and through Analytics events. Because page N+1 needs page N's
 * response, the pages are loaded strictly in order.
 */
package app.browse

import analytics.Analytics
import android.app.Application
import com.zionhuang.innertube.models.YTItem
import com.zionhuang.innertube.models.YouTubeClient
import com.zionhuang.innertube.models.response.BrowseResponse
import io.ktor.client.call.body

class HomeFeedLoader(
    private val repository: HomeRepository,
    private val application: Application
) {
    // Loads up to four home pages; a failing page stops loading and keeps what was collected so far.
    suspend fun load(): List<YTItem> {
        // The flag is shared through HomeRepository, so it is cleared here to report only this
        // run's outcome.
        HomeRepository.hasError = false
        val items = ArrayList<YTItem>()
        val session = HomeRepository.session

        // Home#1
        val first = try {
            // The first page is a plain browse; only pages two to four pass a continuation.
            val response = session.browse(YouTubeClient.WEB_REMIX, "FEmusic_home").body<BrowseResponse>()
            val homeItems = HomeRepository.parseItems(response)
            // A null parse result adds nothing and logs nothing, but it still hands the response
            // on so the next page can be requested.
            if (homeItems != null) {
                // An empty page sets the error flag but does not stop loading, unlike an
                // exception.
                if (homeItems.isEmpty()) {
                    Analytics.log(application, "api_home1_empty", null)
                    HomeRepository.hasError = true
                } else {
                    items.addAll(homeItems)
                    Analytics.log(application, "api_home1_success", null)
                }
            }
            response
        } catch (e: Exception) {
            HomeRepository.hasError = true
            Analytics.log(application, "api_home1_error", e.message)
            // This returns the empty list, because nothing has been added yet.
            return items
        }

        // Home#2
        val second = try {
            // continuationOf(first) builds the request for this page from the previous response,
            // so the steps cannot be reordered or run in parallel.
            val response = session.browse(YouTubeClient.WEB_REMIX, "FEmusic_home", continuation = repository.continuationOf(first), isContinuation = true).body<BrowseResponse>()
            val homeItems2 = HomeRepository.parseItems(response)
            if (homeItems2 != null) {
                if (homeItems2.isEmpty()) {
                    Analytics.log(application, "api_home2_empty", null)
                    HomeRepository.hasError = true
                } else {
                    items.addAll(homeItems2)
                    Analytics.log(application, "api_home2_success", null)
                }
            }
            response
        } catch (e: Exception) {
            HomeRepository.hasError = true
            Analytics.log(application, "api_home2_error", e.message)
            // Items from page one stay in the result; for example, if page one gave 10 items,
            // those 10 are returned.
            return items
        }

        // Home#3
        val third = try {
            val response = session.browse(YouTubeClient.WEB_REMIX, "FEmusic_home", continuation = repository.continuationOf(second), isContinuation = true).body<BrowseResponse>()
            val homeItems3 = HomeRepository.parseItems(response)
            if (homeItems3 != null) {
                if (homeItems3.isEmpty()) {
                    Analytics.log(application, "api_home3_empty", null)
                    HomeRepository.hasError = true
                } else {
                    items.addAll(homeItems3)
                    Analytics.log(application, "api_home3_success", null)
                }
            }
            response
        } catch (e: Exception) {
            HomeRepository.hasError = true
            Analytics.log(application, "api_home3_error", e.message)
            return items
        }

        // Home#4
        try {
            // The last response is not kept, because no further page is requested.
            val fourth = session.browse(YouTubeClient.WEB_REMIX, "FEmusic_home", continuation = repository.continuationOf(third), isContinuation = true).body<BrowseResponse>()
            val homeItems4 = HomeRepository.parseItems(fourth)
            if (homeItems4 != null) {
                if (homeItems4.isEmpty()) {
                    Analytics.log(application, "api_home4_empty", null)
                    HomeRepository.hasError = true
                } else {
                    items.addAll(homeItems4)
                    Analytics.log(application, "api_home4_success", null)
                }
            }
        } catch (e: Exception) {
            HomeRepository.hasError = true
            Analytics.log(application, "api_home4_error", e.message)
            return items
        }
        // Reached only when no request threw; hasError may still be true if a page came back
        // empty.
        return items
    }
}
