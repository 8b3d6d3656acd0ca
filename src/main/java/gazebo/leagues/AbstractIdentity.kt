/*
 * Base identity value accepted by findLeagueByIdentity; each subclass reports its own type name.
 */
package gazebo.leagues

import bridge.PokerValue
open class AbstractIdentity : PokerValue {
    override fun typeName(): String = TYPE_NAME
    companion object {
        const val TYPE_NAME: String = "Gazebo.Leagues.AbstractIdentity"
    }
}
