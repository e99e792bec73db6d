package com.raldeza.player.data.model

import android.os.Parcel
import android.os.Parcelable

/**
 * What an album / playlist detail page shows: the browse [id] of the album or playlist and its
 * [type]. Travels in the detail screen's intent under "data".
 */
data class AlbumDetail(val id: String = "", val type: PlaylistType = PlaylistType.album) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(type.name)
    }

    companion object CREATOR : Parcelable.Creator<AlbumDetail> {
        override fun createFromParcel(source: Parcel): AlbumDetail =
            AlbumDetail(source.readString() ?: "", PlaylistType.valueOf(source.readString() ?: PlaylistType.album.name))

        override fun newArray(size: Int): Array<AlbumDetail?> = arrayOfNulls(size)
    }
}
