package com.raldeza.player.data.model

import com.zionhuang.innertube.models.BrowseEndpoint

/** Whether an album row or detail page shows an album or a playlist. */
enum class PlaylistType { playlist, album }

/**
 * A home/mood/artist row of albums or playlists (each entry a SongEntity holding the album's id,
 * title and cover); [moreEndpoint] opens the full list. Saved in the home feed as Gson JSON.
 */
class AlbumModel(
    val list: List<SongEntity>,
    val moreEndpoint: BrowseEndpoint? = null,
    val title: String = "",
    val playlistType: PlaylistType = PlaylistType.album,
) {
    constructor(songs: List<SongEntity>, title: String, type: PlaylistType) :
        this(songs, null, title, type)

    constructor(data: List<SongEntity>, title: String, moreEndpoint: BrowseEndpoint?, type: PlaylistType = PlaylistType.album) :
        this(data, moreEndpoint, title, type)
}

/** A big home card: one album or playlist ([id], [title]) with its songs. */
class BigAlbumModel(
    val id: String = "",
    val title: String = "",
    val list: List<SongEntity> = emptyList(),
    val coverUrl: String = "",
)

/** The charts card at the top of the home feed: a cover for top artists and one for top songs. */
class ChartsHomeHeader(
    var artistUrl: String = "",
    var songUrl: String = "",
)
