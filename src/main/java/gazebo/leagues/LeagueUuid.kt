/*
 * Identity by league id; its type name differs from the class name.
 */
package gazebo.leagues

class LeagueUuid(public val leagueId: String) : AbstractIdentity() {
    override fun typeName(): String = TYPE_NAME
    companion object {
        const val TYPE_NAME: String = "Gazebo.Leagues.UUID"
    }
}
