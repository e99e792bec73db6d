package com.raldeza.player.data.model

/** The Discover row of recent playlists: the playlists that have songs, then a HomeRecentFooter. */
class HomeRecentModel(var list: List<Any> = emptyList())

/** The "import" cell at the end of the recent-playlists row (a model with no data). */
class HomeRecentFooter
