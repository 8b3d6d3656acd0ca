package app.clubs2

import bridge.PokerValue

/**
 * One club's stats for a period (getClubStats, subscribeToClubStats, getClubStatsForLeague):
 * counters for the dashboard, last visit and rating for the league's club list.
 */
open class ClubStats(
    val members: Int?,
    val tables: Int?,
    val activeTables: Int?,
    val playersCount: Int?,
    val rake: Long?,
    val hands: Long?,
    val fees: Long?,
    val profit: Long?,
    val lastVisit: Long?,
    val rating: Double?,
) : PokerValue {
    override fun typeName(): String = TYPE_NAME
    companion object { const val TYPE_NAME = "Gazebo.Clubs.ClubStats" }
}
