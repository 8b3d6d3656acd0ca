/*
 * Field-less base for transaction kinds; Bonus, Deposit and the others differ only by class and
 * typeName.
 */
package app.lorderio

import bridge.PokerValue

// open type for transaction
open class AbstractTransactionType() : PokerValue {
    companion object {
        const val TYPE_NAME = "Gazebo.LordeRio.AbstractTransactionType"
    }

    override fun typeName(): String = TYPE_NAME
}
