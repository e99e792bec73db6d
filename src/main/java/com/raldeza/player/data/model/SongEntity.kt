/*
 * Describes one song and lets it cross an Android Parcel and be tracked by a list adapter through
 * a stable item id. writeToParcel writes all sixteen constructor fields in declaration order, and
 * CREATOR reads them back in that same order, so both must change together.
 */
package com.raldeza.player.data.model

import android.os.Parcel
import android.os.Parcelable

import java.util.UUID

import com.drake.brv.item.ItemStableId as BaseFragment

/**
 * stableId defaults to the high 64 bits of a random UUID, so each newly built entity gets its own
 * id, while copy() and unparcelling keep the existing one.
 */
data class SongEntity(
    var isOffline: Boolean = true,
    var mediaId: String = "",
    var title: String = "",
    var artistId: String = "",
    var artistName: String = "",
    var albumId: String = "",
    var albumName: String = "",
    var coverUrl: String = "",
    var duration: Long = 0,
    var filePath: String = "",
    var isNew: Boolean = true,
    var releaseDate: String = "",
    var selected: Boolean = false,
    var isHQ: Boolean = true,
    var source: String = "",
    var stableId: Long = UUID.randomUUID().mostSignificantBits
) : Parcelable, BaseFragment {

    /**
     * Adapter identity comes from stableId rather than mediaId, so two entries for the same song
     * stay separate items.
     */
    override fun getItemId(): Long {
        return stableId
    }

    override fun describeContents(): Int {
        return 0
    }


    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Booleans are written as ints, 1 for true and 0 for false, and the reader treats any
        // non-zero value as true.
        parcel.writeInt(if (isOffline) 1 else 0)
        parcel.writeString(mediaId)
        parcel.writeString(title)
        parcel.writeString(artistId)
        parcel.writeString(artistName)
        parcel.writeString(albumId)
        parcel.writeString(albumName)
        parcel.writeString(coverUrl)
        parcel.writeLong(duration)
        parcel.writeString(filePath)
        parcel.writeInt(if (isNew) 1 else 0)
        parcel.writeString(releaseDate)
        parcel.writeInt(if (selected) 1 else 0)
        parcel.writeInt(if (isHQ) 1 else 0)
        parcel.writeString(source)
        parcel.writeLong(stableId)
    }

    companion object CREATOR : Parcelable.Creator<SongEntity> {

        /**
         * Arguments are positional and read the parcel in the order writeToParcel wrote it, e.g.
         * the first readLong is duration and the last is stableId.
         */
        override fun createFromParcel(source: Parcel): SongEntity {
            return SongEntity(
                source.readInt() != 0,
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readLong(),
                source.readString()!!,
                source.readInt() != 0,
                source.readString()!!,
                source.readInt() != 0,
                source.readInt() != 0,
                source.readString()!!,
                source.readLong()
            )
        }

        override fun newArray(size: Int): Array<SongEntity?> {
            return arrayOfNulls(size)
        }
    }
}
