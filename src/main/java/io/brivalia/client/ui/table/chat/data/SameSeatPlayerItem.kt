/*
 * Holds a player's id with an optional name and avatar, so that it can be passed through an
 * Android Parcel and compared by value. equals and hashCode both use all three fields, so a null
 * name or avatar matches only another null. writeToParcel and ParcelCreator.createFromParcel must
 * keep the same field order: id, then name, then avatar.
 */
package io.brivalia.client.ui.table.chat.data

import android.os.Parcel
import android.os.Parcelable

class SameSeatPlayerItem(
    val id: String, val name: String?, val avatar: String?
) : Parcelable {
    override fun toString() = "SameSeatPlayerItem(id=$id, name=$name, avatar=$avatar)"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SameSeatPlayerItem) return false

        if (id != other.id) return false
        if (name != other.name) return false
        if (avatar != other.avatar) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        // A null name or avatar adds 0, so two items that differ only in which field is null can
        // still hash alike.
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (avatar?.hashCode() ?: 0)
        return result
    }

    // Parcelable implementation

    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(name)
        dest.writeString(avatar)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SameSeatPlayerItem> = ParcelCreator()
    }

    class ParcelCreator : Parcelable.Creator<SameSeatPlayerItem> {
        override fun createFromParcel(parcel: Parcel) = SameSeatPlayerItem(
            id = parcel.readString()!!,
            name = parcel.readString(),
            avatar = parcel.readString(),
        )

        override fun newArray(size: Int): Array<SameSeatPlayerItem?> = arrayOfNulls(size)
    }
}
