/*
 * Result of getLeagueCreationRequirements; costInGems is nullable, so callers must handle a
 * missing cost.
 */
package gazebo.leagues

import bridge.PokerValue
class LeagueCreationRequirements(public val costInGems: Int?) : PokerValue {
    override fun typeName(): String = TYPE_NAME
    companion object {
        const val TYPE_NAME: String = "Gazebo.Leagues.LeagueCreationRequirements"
    }
}
