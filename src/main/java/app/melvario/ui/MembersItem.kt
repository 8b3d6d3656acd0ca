/*
 * Holds one club member's profile and play statistics, with hashCode and toString written by hand.
 * The generated equals still compares every constructor property, and hashCode reads those same
 * properties. Items that are equal therefore always hash equally.
 */
package app.melvario.ui

data class MembersItem(
    val userId: String,
    val displayName: String,
    val displayId: String,
    val avatar: String,
    val isOnline: Boolean,
    val isNew: Boolean,
    val playerId: String,
    val clubId: String,
    val rating: Int?,
    val balance:Long,
    val handsPlayed:Int,
    val winningsCount:Long,
    val totalRake:Long,
    val totalPlayTimeMs:Long,
    val chipsRefunded:Long,
    val chipsSentOut:Long,
    val totalBuyIn:Long,
    val profitAmount:Long
) {

    /**
     * Folds each property with the multiplier 31 in declaration order. The bare multiply after
     * isOnline adds nothing, but removing it would change every hash value.
     */
    override fun hashCode(): Int {
        var result = userId.hashCode()
        result = 31 * result + displayName.hashCode()
        result = 31 * result + displayId.hashCode()
        result = 31 * result + avatar.hashCode()
        result = 31 * result + isOnline.hashCode()
        // The country code is always empty and contributes a hash of 0
        result = 31 * result
        result = 31 * result + isNew.hashCode()
        result = 31 * result + playerId.hashCode()
        result = 31 * result + clubId.hashCode()
        // A null rating contributes 0.
        result = 31 * result + (rating?.hashCode() ?: 0)
        result = 31 * result + balance.hashCode()
        // handsPlayed is an Int, so it is added directly as its own hash.
        result = 31 * result + handsPlayed
        result = 31 * result + winningsCount.hashCode()
        result = 31 * result + totalRake.hashCode()
        result = 31 * result + totalPlayTimeMs.hashCode()
        result = 31 * result + chipsRefunded.hashCode()
        result = 31 * result + chipsSentOut.hashCode()
        result = 31 * result + totalBuyIn.hashCode()
        result = 31 * result + profitAmount.hashCode()
        return result
    }

    /**
     * The label reads MembersItemUI rather than the class name. It also prints an empty
     * countryCode entry, though the class has no such property.
     */
    override fun toString(): String =
        "MembersItemUI(userId=$userId, displayName=$displayName, displayId=$displayId, avatar=$avatar, " +
            "isOnline=$isOnline, countryCode=, isNew=$isNew, playerId=$playerId, clubId=$clubId, " +
            "rating=$rating, balance=$balance, handsPlayed=$handsPlayed, winningsCount=$winningsCount, " +
            "totalRake=$totalRake, totalPlayTimeMs=$totalPlayTimeMs, chipsRefunded=$chipsRefunded, " +
            "chipsSentOut=$chipsSentOut, totalBuyIn=$totalBuyIn, profitAmount=$profitAmount)"
}
