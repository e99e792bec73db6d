/*
 * Holds songs, a title and an optional endpoint for loading more.
 */
package com.raldeza.player.data.model

import com.zionhuang.innertube.models.BrowseEndpoint

class SongModel(
    val list: List<SongEntity>,
    val moreEndpoint: BrowseEndpoint? = null,
    val title: String = ""
) {
}
