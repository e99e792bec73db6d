package com.raldeza.player.data.model

/** The "create playlist" row at the end of the save-to-playlist list and of the Library tab's playlists (a model with no data). */
class CreatePlaylistFooter
