/*
 * Open PokerValue base that PlayerDecision and TimerFinished extend, each overriding its type
 * name.
 */
package poker.insurance

import bridge.PokerValue
open class InsuranceReason : PokerValue {
    override fun typeName(): String = TYPE_NAME

    companion object {
        const val TYPE_NAME = "Gazebo.Tables.Poker.Insurance.AbstractReason"
    }
}
