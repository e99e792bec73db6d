package com.raldeza.player.data.model

import android.os.Parcel
import android.os.Parcelable
import java.util.UUID

/**
 * A row of the custom_playlist table: the built-in "my_like" and "offline" lists and the user's
 * own playlists (type "custom"), plus saved albums/playlists (type "album" / "playlist").
 * Travels in intents under "playlist", so it is Parcelable.
 */
data class CustomPlaylist(
    var id: String = UUID.randomUUID().toString(),
    var title: String = "",
    var songs: List<SongEntity> = emptyList(),
    var type: String = "custom",
    var lastPlayTime: Long = System.currentTimeMillis(),
) : Parcelable {

    /** A new user playlist named [name]. */
    constructor(name: String) : this(title = name)

    /** Ticked in the import list (not stored, not parcelled). */
    var isSelected: Boolean = false

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(title)
        parcel.writeTypedList(songs)
        parcel.writeString(type)
        parcel.writeLong(lastPlayTime)
    }

    companion object CREATOR : Parcelable.Creator<CustomPlaylist> {
        override fun createFromParcel(source: Parcel): CustomPlaylist = CustomPlaylist(
            source.readString()!!,
            source.readString()!!,
            source.createTypedArrayList(SongEntity.CREATOR)!!,
            source.readString()!!,
            source.readLong(),
        )

        override fun newArray(size: Int): Array<CustomPlaylist?> = arrayOfNulls(size)
    }
}
