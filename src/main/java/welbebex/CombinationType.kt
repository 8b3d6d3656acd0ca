/*
 * Base of the combination kinds: it is open so each subclass can report its own type name through
 * typeName.
 */
package welbebex

import bridge.PokerValue
open class CombinationType() : PokerValue {
    /**
     * Each subclass overrides this, because here TYPE_NAME always resolves to this companion's
     * constant.
     */
    override fun typeName(): String {
        return TYPE_NAME
    }

    companion object {
        const val TYPE_NAME = "Gazebo.SolneNo.AbstractCombinationType"
    }
}
