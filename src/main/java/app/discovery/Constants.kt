package app.discovery

/** Keys shared by the discovery screens. */
object Constants {
    /** Intent extra: the mediaId of the song a screen shows. */
    const val SONG_ID = "songId"

    /** The app's Room database. */
    val appDatabase: com.raldeza.player.data.room.MusicDatabase
        get() = com.raldeza.player.data.room.MusicDatabase.db
}
