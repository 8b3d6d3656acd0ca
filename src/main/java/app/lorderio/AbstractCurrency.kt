/*
 * Base currency value; typeName returns TYPE_NAME, which Chips and Gems each replace.
 */
package app.lorderio

import bridge.PokerValue

// open type for currency
open class AbstractCurrency() : PokerValue {
    companion object {
        const val TYPE_NAME = "Gazebo.LordeRio.AbstractCurrency"
    }

    override fun typeName(): String = TYPE_NAME
}
