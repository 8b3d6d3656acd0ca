/*
 * Adds a required target participant and an optional reason to the base transaction fields, which
 * it forwards unchanged; typeName returns its own constant.
 */
package app.lorderio

open class ChangeGemBalanceTransaction(
    type: AbstractTransactionType,
    actorDisplayId: String,
    happenedAtMs: Long,
    amount: Long,
    transactionId: String,
    val target: AbstractParticipant,
    val reason: String?,
) : AbstractTransaction(type, actorDisplayId, happenedAtMs, amount, transactionId) {
    companion object {
        const val TYPE_NAME = "Gazebo.LordeRio.ChangeGemBalanceTransaction"
    }

    override fun typeName(): String = TYPE_NAME
}
