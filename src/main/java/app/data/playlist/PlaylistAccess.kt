package app.data.playlist

import app.database.AppDatabaseProvider

/** The custom_playlist DAO of the app database. */
val playlistRepository: PlaylistRepository get() = AppDatabaseProvider.playlistRepository()
