/*
 * Describes the Parcelable address of a whole tournament, whose primaryId returns tournamentId.
 * Fields are written tournamentId then referrerId and must be read back in that same order.
 */
package io.brivalia.client.entities

import android.os.Parcel
import android.os.Parcelable

data class TournamentGameAddress(
    override val tournamentId: String,
    override val referrerId: String?,
) : AbstractGameAddress, TournamentAddress {
    override val primaryId: String
        get() = tournamentId

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(tournamentId)
        dest.writeString(referrerId)
    }

    class TournamentGameParcelCreator : Parcelable.Creator<TournamentGameAddress> {
        /**
         * The tournamentId read uses !!, so a null first string throws NullPointerException, while
         * referrerId may be null.
         */
        override fun createFromParcel(parcel: Parcel) =
            TournamentGameAddress(parcel.readString()!!, parcel.readString())

        override fun newArray(size: Int) = arrayOfNulls<TournamentGameAddress?>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TournamentGameAddress> = TournamentGameParcelCreator()
    }
}
