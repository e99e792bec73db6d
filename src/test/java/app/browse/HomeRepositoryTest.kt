package app.browse

import android.app.Application
import com.zionhuang.innertube.models.ArtistItem
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import server.CatalogueServer

/** The catalogue facade's search, through the innertube stand-in, answered by the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HomeRepositoryTest {
    @Test
    fun searchFiltersTheCatalogueByQueryAndFilter() = runBlocking {
        val server = CatalogueServer.start(0)
        try {
            HomeRepository.session.baseUrl = server.baseUrl()
            // The filter params are the ones the search screens pass (songs, artists).
            val songs = HomeRepository.search("neon", "EgWKAQIIAWoKEAkQBRAKEAMQBA%3D%3D").getOrThrow().items
            assertEquals(listOf("Neon Heart"), songs.map { it.title })
            val artists = HomeRepository.search("r", "EgWKAQIgAWoKEAkQChAFEAMQBA%3D%3D").getOrThrow().items
            assertTrue(artists.isNotEmpty() && artists.all { it is ArtistItem })
        } finally {
            server.stop()
        }
    }
}
