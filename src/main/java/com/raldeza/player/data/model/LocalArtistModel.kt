package com.raldeza.player.data.model

/** One artist of the device's music (MediaStore): its name and its songs, as LocalSongsLiveData groups them. */
data class LocalArtistModel(val title: String = "", val list: List<SongEntity> = emptyList())
