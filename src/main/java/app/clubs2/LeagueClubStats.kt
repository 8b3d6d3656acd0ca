package app.clubs2

import bridge.PokerValue

/**
 * A league club's stats (getClubsStatsForLeague): the club and its ClubStats.
 */
open class LeagueClubStats(
    val clubId: String,
    val stats: ClubStats?,
) : PokerValue {
    override fun typeName(): String = TYPE_NAME
    companion object { const val TYPE_NAME = "Gazebo.Clubs.LeagueClubStats" }
}
