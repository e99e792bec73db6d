/*
 * Makes a mood-page playlist Parcelable: writeToParcel and CREATOR.createFromParcel mirror each
 * other field by field.
 */
package com.raldeza.player.data.model

import android.os.Parcel
import android.os.Parcelable

/** A playlist shown on a mood page: its [id], [cover] image, [name] and number of songs. */
data class SongSheetEntity(
    val id: String = "",
    val cover: String = "",
    val name: String = "",
    val fileCount: Int = 0,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(cover)
        parcel.writeString(name)
        parcel.writeInt(fileCount)
    }

    companion object CREATOR : Parcelable.Creator<SongSheetEntity> {
        /**
         * Reads in write order (id, cover, name, fileCount); reordering either side swaps values
         * silently, and each !! throws if a null string was written.
         */
        override fun createFromParcel(source: Parcel): SongSheetEntity =
            SongSheetEntity(source.readString()!!, source.readString()!!, source.readString()!!, source.readInt())

        override fun newArray(size: Int): Array<SongSheetEntity?> = arrayOfNulls(size)
    }
}
