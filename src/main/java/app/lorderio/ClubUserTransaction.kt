/*
 * Extends the base transaction with club and user context, all nullable, including the Boolean
 * isAgentTxn, so readers must handle null; base fields pass through unchanged.
 */
package app.lorderio

open class ClubUserTransaction(
    type: AbstractTransactionType,
    actorDisplayId: String,
    happenedAtMs: Long,
    amount: Long,
    transactionId: String,
    val clubDisplayId: String?,
    val userDisplayId: String?,
    val userDisplayName: String?,
    val isAgentTxn: Boolean?,
    val userId: String?,
) : AbstractTransaction(type, actorDisplayId, happenedAtMs, amount, transactionId) {
    companion object {
        const val TYPE_NAME = "Gazebo.LordeRio.ClubUserTransaction"
    }

    override fun typeName(): String = TYPE_NAME
}
