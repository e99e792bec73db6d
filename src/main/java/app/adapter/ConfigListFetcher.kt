/*
 * Fetches the config model list with a GET to "test/conf" in the given scope, applies the caller's
 * request block, and suspends until it arrives.
 */
package app.adapter

import com.drake.net.Get
import com.drake.net.request.UrlRequest
import com.raldeza.player.data.model.ConfigModel
import kotlinx.coroutines.CoroutineScope

class ConfigListFetcher(
    private val scope: CoroutineScope,
    private val configBlock: UrlRequest.() -> Unit,
) {
    suspend fun fetch(): List<ConfigModel> {
        return scope.Get<List<ConfigModel>>("test/conf", block = configBlock).await()
    }
}
