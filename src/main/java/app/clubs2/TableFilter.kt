package app.clubs2

/**
 * Filter of one table's player stats (getClubTableStats).
 */
open class TableFilter(
    gameType: StatsQuery?,
    timespan: Timespan?,
    scope: RoleState?,
) : StatsFilter(gameType, timespan, scope) {
    override fun typeName(): String = TYPE_NAME
    companion object { const val TYPE_NAME = "Gazebo.Clubs.ClubTableStatsFilter" }
}
