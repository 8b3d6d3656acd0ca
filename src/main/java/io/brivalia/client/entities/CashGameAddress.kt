/*
 * Describes the Parcelable address of a cash table, whose primaryId is simply its tableId.
 * writeToParcel and CashGameParcelCreator must keep the same field order, tableId then referrerId,
 * or restored values come back swapped.
 */
package io.brivalia.client.entities

import android.os.Parcel
import android.os.Parcelable

internal data class CashGameAddress(
    override val tableId: String,
    override val referrerId: String?,
) : AbstractGameAddress, TableAddress {
    override val primaryId: String
        get() = tableId

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(tableId)
        dest.writeString(referrerId)
    }

    class CashGameParcelCreator : Parcelable.Creator<CashGameAddress> {
        /**
         * The first string is forced non-null with !!, so a parcel holding null there throws
         * NullPointerException, while referrerId stays nullable.
         */
        override fun createFromParcel(parcel: Parcel) = CashGameAddress(
            parcel.readString()!!,
            parcel.readString()
        )

        override fun newArray(size: Int) = arrayOfNulls<CashGameAddress?>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CashGameAddress> = CashGameParcelCreator()
    }
}
