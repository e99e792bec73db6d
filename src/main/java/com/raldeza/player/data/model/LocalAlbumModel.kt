package com.raldeza.player.data.model

/** One album of the device's music (MediaStore): its title, its artist and its songs, as LocalSongsLiveData groups them. */
data class LocalAlbumModel(val title: String = "", val artist: String = "", val list: List<SongEntity> = emptyList())
