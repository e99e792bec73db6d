package app.ui.handlers

import com.raldeza.player.ui.act.ArtistDetailActivity
import com.zionhuang.innertube.models.BrowseEndpoint

/** Loads all of the artist's songs behind the Top songs [endpoint] into the activity's song list. */
suspend fun artistSectionCoroutine(endpoint: BrowseEndpoint, activity: ArtistDetailActivity) =
    ArtistSongsLoadCoroutine(endpoint, activity).invoke()
