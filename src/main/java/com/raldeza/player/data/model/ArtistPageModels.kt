package com.raldeza.player.data.model

import com.zionhuang.innertube.models.BrowseEndpoint

/** An artist-page row of artists (each a SongEntity holding the artist's id, name and picture). */
class ArtistModel(val list: List<SongEntity>, val moreEndpoint: BrowseEndpoint? = null)

/** The artist page's description row. */
class AboutModel(val text: String)

/** The charts page's video chart: its playlist [id], songs and cover image. */
class Charts100Model(val id: String, val songs: List<SongEntity>, val img: String) {
    val list: List<SongEntity> get() = songs
    val thumbnail: String get() = img
}

/** A charts page genre row: its playlist [id], title, first songs and cover image. */
class Charts50Model(val id: String, val title: String, val songs: List<SongEntity>, val img: String) {
    val list: List<SongEntity> get() = songs
    val thumbnail: String get() = img
}
