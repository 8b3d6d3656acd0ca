/*
 * Holds one transaction's display fields and parcels them by hand so they can travel inside a
 * Bundle. writeToParcel and the Parcel constructor must handle the fields in the same order. Enums
 * are written as their names and rebuilt with valueOf.
 */
package io.brivalia.client.ui.clubs.melvario.transactions.transactionDetails

import android.os.Parcel
import android.os.Parcelable
import io.brivalia.client.repo.ClubMemberRole
import io.brivalia.client.ui.clubs.melvario.transactions.data.TransactionType

/**
 * Transaction information in a form convenient for the UI display
 */
data class TransactionDetailsInfo(
    val time: Long,
    val donorAvatar: String?,
    val donorName: String,
    val donorId: String,
    val amount: String,
    val acceptorName: String,
    val acceptorId: String,
    val acceptorAvatar: String?,
    val transactionType: TransactionType,
    val clubAvatar: String?,
    val donorRole: ClubMemberRole,
    val acceptorRole: ClubMemberRole,
) : Parcelable {
    /**
     * Reads the fields in the exact order writeToParcel writes them. Every !! read expects a
     * non-null string, and valueOf throws IllegalArgumentException if a stored name no longer
     * matches any constant.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        TransactionType.valueOf(parcel.readString()!!),
        parcel.readString(),
        ClubMemberRole.valueOf(parcel.readString()!!),
        ClubMemberRole.valueOf(parcel.readString()!!),
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(
        dest: Parcel,
        flags: Int,
    ) {
        dest.writeLong(time)
        // writeString accepts null and readString returns it as null, so the nullable avatars
        // round-trip.
        dest.writeString(donorAvatar)
        dest.writeString(donorName)
        dest.writeString(donorId)
        dest.writeString(amount)
        dest.writeString(acceptorName)
        dest.writeString(acceptorId)
        dest.writeString(acceptorAvatar)
        // Enums are stored as name strings, so renaming a constant changes the parcel format.
        dest.writeString(transactionType.name)
        dest.writeString(clubAvatar)
        dest.writeString(donorRole.name)
        dest.writeString(acceptorRole.name)
    }

    /**
     * A companion object named CREATOR becomes the static CREATOR field that Android looks up.
     * newArray returns an array of nulls for the framework to fill.
     */
    companion object CREATOR : Parcelable.Creator<TransactionDetailsInfo> {
        override fun createFromParcel(parcel: Parcel): TransactionDetailsInfo = TransactionDetailsInfo(parcel)

        override fun newArray(size: Int): Array<TransactionDetailsInfo?> = arrayOfNulls(size)
    }
}
