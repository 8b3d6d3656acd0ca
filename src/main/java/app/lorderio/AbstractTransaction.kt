/*
 * Transaction base with a type object, actor display id, millisecond timestamp, Long amount and
 * id; subclasses add context and their own typeName.
 */
package app.lorderio

import bridge.PokerValue

// open transaction type
open class AbstractTransaction(
    val type: AbstractTransactionType,
    val actorDisplayId: String,
    val happenedAtMs: Long,
    val amount: Long,
    val transactionId: String,
) : PokerValue {
    companion object {
        const val TYPE_NAME = "Gazebo.LordeRio.AbstractTransaction"
    }

    override fun typeName(): String = TYPE_NAME
}
