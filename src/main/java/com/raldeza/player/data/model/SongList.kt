/*
 * Carries a titled list of songs across a Parcel by writing the count, then each SongEntity
 * inline, then the title.
 */
package com.raldeza.player.data.model

import android.os.Parcel
import android.os.Parcelable

import java.util.ArrayList

data class SongList(val list: List<SongEntity> = emptyList(), val title: String = "") : Parcelable {
    override fun describeContents(): Int {
        return 0
    }


    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(list.size)
        list.forEach {
            it.writeToParcel(parcel, flags)
        }
        parcel.writeString(title)
    }

    companion object CREATOR : Parcelable.Creator<SongList> {

        override fun createFromParcel(source: Parcel): SongList {
            // The leading count tells the reader how many entities to read before the title; an
            // empty list writes 0, so the loop runs zero times.
            val size = source.readInt()
            return SongList(ArrayList<SongEntity>(size).apply {
                for (i in 0 until size) {
                    add(SongEntity.CREATOR.createFromParcel(source))
                }
            }, source.readString()!!)
        }

        override fun newArray(size: Int): Array<SongList?> {
            return arrayOfNulls(size)
        }
    }
}
