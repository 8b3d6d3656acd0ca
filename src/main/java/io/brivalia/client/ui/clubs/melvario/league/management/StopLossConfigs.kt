/*
 * Carries the daily and weekly stop-loss switches and their optional limits, and writes them to a
 * Parcel by hand so LeagueStopLossDialog can receive them as a navigation argument.
 */
package io.brivalia.client.ui.clubs.melvario.league.management

import android.os.Parcel
import android.os.Parcelable

internal data class StopLossConfigs(
    val dailyEnabled: Boolean,
    val dailyLimit: Long?,
    val weeklyEnabled: Boolean,
    val weeklyLimit: Long?,
) : Parcelable {
    override fun describeContents() = 0
    /**
     * Each nullable limit is preceded by an int flag, 0 for null and 1 when a long follows; for
     * example, (true, null, false, 500) writes 1, 0, 0, 1 and then 500L.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (dailyEnabled) 1 else 0)
        if (dailyLimit == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(dailyLimit)
        }
        dest.writeInt(if (weeklyEnabled) 1 else 0)
        if (weeklyLimit == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(weeklyLimit)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StopLossConfigs> =
            object : Parcelable.Creator<StopLossConfigs> {
                override fun createFromParcel(parcel: Parcel): StopLossConfigs {
                    // Reads the fields in exactly the order writeToParcel wrote them; named
                    // arguments are evaluated in source order, so this order must match the write
                    // order.
                    return StopLossConfigs(
                        dailyEnabled = parcel.readInt() != 0,
                        dailyLimit = if (parcel.readInt() == 0) null else parcel.readLong(),
                        weeklyEnabled = parcel.readInt() != 0,
                        weeklyLimit = if (parcel.readInt() == 0) null else parcel.readLong(),
                    )
                }

                override fun newArray(size: Int): Array<StopLossConfigs?> = arrayOfNulls(size)
            }
    }
}
