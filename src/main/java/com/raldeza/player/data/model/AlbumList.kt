package com.raldeza.player.data.model

import android.os.Parcel
import android.os.Parcelable

/**
 * A full list of albums or playlists (the album list screen's intent extra "albumList"): either
 * the rows already known ([list], shown as they are) or the [browseId] / [params] to fetch them.
 * [type] says whether a row opens an album or a playlist page.
 */
data class AlbumList(
    val list: List<SongEntity> = emptyList(),
    val title: String = "",
    val browseId: String = "",
    val params: String? = null,
    val type: PlaylistType = PlaylistType.album,
) : Parcelable {
    /**
     * The Java callers' default-argument form (`new AlbumList(list, title, null, null, type, 12, null)`):
     * bit i of [mask] set means argument i takes its default. javac cannot see Kotlin's own
     * synthetic default constructor, so this one stands in for it.
     */
    constructor(
        list: List<SongEntity>?, title: String?, browseId: String?, params: String?, type: PlaylistType?,
        mask: Int, @Suppress("UNUSED_PARAMETER") marker: Any?,
    ) : this(
        if (mask and 1 != 0 || list == null) emptyList() else list,
        if (mask and 2 != 0 || title == null) "" else title,
        if (mask and 4 != 0 || browseId == null) "" else browseId,
        if (mask and 8 != 0) null else params,
        if (mask and 16 != 0 || type == null) PlaylistType.album else type,
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeTypedList(list)
        parcel.writeString(title)
        parcel.writeString(browseId)
        parcel.writeString(params)
        parcel.writeString(type.name)
    }

    companion object CREATOR : Parcelable.Creator<AlbumList> {
        override fun createFromParcel(source: Parcel): AlbumList = AlbumList(
            source.createTypedArrayList(SongEntity.CREATOR) ?: emptyList(),
            source.readString() ?: "",
            source.readString() ?: "",
            source.readString(),
            PlaylistType.valueOf(source.readString() ?: PlaylistType.album.name),
        )

        override fun newArray(size: Int): Array<AlbumList?> = arrayOfNulls(size)
    }
}
