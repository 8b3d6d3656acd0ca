/*
 * Carries one player's per-club statistics as a PokerValue with every stat field nullable, and
 * typeName returns the fixed TYPE_NAME string as its type identifier.
 */
package app.clubs2

import bridge.PokerValue
open class ClubPlayerStats(
    val userId: String,
    val clubId: String,
    val areaId: String,
    val handsPlayed: Int?,
    val lastTableSessionFinishedAtMs: Long?,
    val joinedClubAtMs: Long?,
    val gameResult: Long?,
    val displayName: String?,
    val displayId: String?,
    val isOnline: Boolean?,
    val complaintsCount: Int?,
    val avatar: String?,
    val rake: Long?,
    val totalDepositAmount: Long?,
    val totalCashoutAmount: Long?,
    val rating: Int?
) : PokerValue {
    override fun typeName(): String = TYPE_NAME

    companion object {
        const val TYPE_NAME = "Gazebo.Clubs.ClubPlayerStats"
    }
}
