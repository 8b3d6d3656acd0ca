package app.clubs2

/**
 * Filter of the club and league games stats (getClubGamesStats, getLeagueGamesStats).
 */
open class LeagueFilter(
    gameType: StatsQuery?,
    timespan: Timespan?,
    scope: RoleState?,
) : StatsFilter(gameType, timespan, scope) {
    override fun typeName(): String = TYPE_NAME
    companion object { const val TYPE_NAME = "Gazebo.Clubs.AbstractStatsFilter" }
}
