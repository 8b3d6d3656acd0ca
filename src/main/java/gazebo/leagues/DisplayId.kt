/*
 * Identity that carries a display id; it is one form findLeagueByIdentity accepts.
 */
package gazebo.leagues

class DisplayId(public val displayId: String) : AbstractIdentity() {
    override fun typeName(): String = TYPE_NAME
    companion object {
        const val TYPE_NAME: String = "Gazebo.Leagues.DisplayId"
    }
}
