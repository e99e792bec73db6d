package com.raldeza.player.ui.act

import app.browse.HomeRepository
import app.core.AppContext
import com.raldeza.player.data.model.SongSheetEntity
import com.zionhuang.innertube.models.PlaylistItem

/**
 * The playlists of the mood page with this browse id and params (the params pick the mood on
 * the category page), as SongSheetEntity (the song count is the leading number of the item's
 * song count text, 0 when it has none). Null when the page cannot be loaded.
 */
@Suppress("UnusedReceiverParameter")
suspend fun AppContext.findRecommendationInMoodSongs(moodId: String, params: String? = null): List<SongSheetEntity>? =
    HomeRepository.getMoodSections(params, moodId).getOrNull()
        ?.flatMap { it.items }
        ?.filterIsInstance<PlaylistItem>()
        ?.map { item ->
            val count = item.songCountText?.filter { it.isDigit() }?.toIntOrNull() ?: 0
            SongSheetEntity(item.id, item.thumbnail, item.title, count)
        }

/**
 * A mood asked for by numeric code only (no browse id): the code is used as the page's browse
 * id.
 */
suspend fun AppContext.findRecommendationInMoodSongs(moodCode: Int): List<SongSheetEntity>? =
    findRecommendationInMoodSongs(moodCode.toString())
