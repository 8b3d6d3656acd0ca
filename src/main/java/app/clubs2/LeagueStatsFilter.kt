package app.clubs2

/**
 * League scope of a stats request: the league's view of a club's members.
 */
open class LeagueStatsFilter : RoleState() {
    override fun typeName(): String = TYPE_NAME
    companion object { const val TYPE_NAME = "Gazebo.Clubs.LeagueScope" }
}
