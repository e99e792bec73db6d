package app.home

import app.browse.HomeRepository
import app.player.actions.DownloadMapper
import com.raldeza.player.data.model.BigAlbumModel
import com.raldeza.player.data.model.SongEntity
import com.raldeza.player.data.model.SongModel

/**
 * Loads the songs of one playlist of the home feed's largest playlist row ([entry] is that
 * playlist as HomeSectionsLoader stored it: mediaId = playlist id). Entries at even positions
 * become a big album card, the others a song row; null when the playlist fails or has no songs.
 */
suspend fun loadSongEntity(entry: SongEntity, index: Int): Any? {
    val page = HomeRepository.loadPlaylist(entry.mediaId, false).getOrNull() ?: return null
    val songs = page.songs.map { DownloadMapper.toSongEntity(it, "songs") }
    if (songs.isEmpty()) return null
    return if (index % 2 == 0) {
        BigAlbumModel(id = entry.mediaId, title = entry.title, list = songs, coverUrl = entry.coverUrl)
    } else {
        SongModel(songs, title = entry.title)
    }
}
