/*
 * Not an AbstractTransaction subclass: it adds donor and acceptor participants, an actor id and a
 * versionstamp to type, time, amount and id.
 */
package app.lorderio

import bridge.PokerValue

open class Transaction(
    val type: AbstractTransactionType,
    val donor: AbstractParticipant,
    val acceptor: AbstractParticipant,
    val actorId: AbstractActorId,
    val happenedAtMs: Long,
    val amount: Long,
    val transactionId: String,
    val versionstamp: String,
) : PokerValue {
    companion object {
        const val TYPE_NAME = "Gazebo.LordeRio.Transaction"
    }

    override fun typeName(): String = TYPE_NAME
}
