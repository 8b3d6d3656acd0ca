/*
 * Holds a table's straddle rules as three non-null values: isRequired, amount and
 * isRestraddleEnabled.
 */
package app.lobby

import bridge.PokerValue
class Straddle(val isRequired:Boolean,val amount:Long,val isRestraddleEnabled:Boolean) : PokerValue {
    override fun typeName(): String {
        return TYPE_NAME
    }

    companion object {
        const val TYPE_NAME: String = "Gazebo.Lobby.Straddle"
    }
}
