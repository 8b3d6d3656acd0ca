/*
 * Packs an agent's identity, optional avatar and online flag into a Parcelable so it can pass
 * between screens; writeToParcel and CREATOR must keep the same field order.
 */
package io.brivalia.client.ui.clubs.melvario.agents.common

import android.os.Parcel
import android.os.Parcelable

public data class AgentDetailsData(
    val agentId: String,
    val displayName: String,
    val displayId: String,
    val avatar: String?,
    val isOnline: Boolean,
) : Parcelable {

    public override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeString(agentId)
            writeString(displayName)
            writeString(displayId)
            writeString(avatar)
            // Stored as 1 or 0; reading treats any non-zero value as true.
            writeInt(if (isOnline) 1 else 0)
        }
    }

    public override fun describeContents(): Int = 0

    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<AgentDetailsData> = object : Parcelable.Creator<AgentDetailsData> {
            // Reads fields in write order; the first three strings are asserted non-null with !!,
            // and only avatar may come back null.
            public override fun createFromParcel(parcel: Parcel): AgentDetailsData = AgentDetailsData(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readInt() != 0
            )

            public override fun newArray(size: Int): Array<AgentDetailsData?> = arrayOfNulls(size)
        }
    }
}
