package com.raldeza.player.data.model

/** The "create playlist" row at the end of the save-to-playlist list (a model with no data). */
class CreatePlaylistFooter
