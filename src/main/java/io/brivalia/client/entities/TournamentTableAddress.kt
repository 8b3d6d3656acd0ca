/*
 * Describes the Parcelable address of one table inside a tournament, which makes it both a
 * TableAddress and a TournamentAddress. Its primaryId returns tableId, not tournamentId:
 * tournament "t1" with table "7" gives primaryId "7".
 */
package io.brivalia.client.entities

import android.os.Parcel
import android.os.Parcelable

data class TournamentTableAddress(
    override val tournamentId: String,
    override val tableId: String,
    override val referrerId: String?,
) : AbstractGameAddress, TableAddress, TournamentAddress {
    override val primaryId: String
        get() = tableId

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(tournamentId)
        dest.writeString(tableId)
        dest.writeString(referrerId)
    }

    class TournamentTableParcelCreator : Parcelable.Creator<TournamentTableAddress> {
        /**
         * Reads in write order: tournamentId, tableId, referrerId. The first two are forced
         * non-null with !!, and the third may be null.
         */
        override fun createFromParcel(parcel: Parcel) =
            TournamentTableAddress(parcel.readString()!!, parcel.readString()!!, parcel.readString())

        override fun newArray(size: Int) = arrayOfNulls<TournamentTableAddress?>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TournamentTableAddress> = TournamentTableParcelCreator()
    }
}
