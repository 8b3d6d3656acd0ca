/*
 * Forwards its three nullable filter parts to StatsFilter and adds only its own type name.
 */
package app.clubs2

/** Filter for member stats queries */
open class MemberFilter(
    gameType: StatsQuery?,
    timespan: Timespan?,
    scope: RoleState?,
) : StatsFilter(gameType, timespan, scope) {
    override fun typeName(): String = TYPE_NAME
    companion object { const val TYPE_NAME = "Gazebo.Clubs.ClubMemberStatsFilter" }
}
