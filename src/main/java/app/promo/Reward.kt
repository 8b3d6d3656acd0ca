/*
 * Base reward type; variants such as GemsReward override typeName with their own.
 */
package app.promo

import bridge.PokerValue
open class Reward : PokerValue {
    companion object {
        const val typeName: String = "Gazebo.Promo.AbstractReward"
    }

    override fun typeName(): String = typeName
}
