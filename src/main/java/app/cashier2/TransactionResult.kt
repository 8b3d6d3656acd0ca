/*
 * Immutable outcome of one transaction: the amount as text, its sign, a name and two kind flags.
 */
package app.cashier2

data class TransactionResult(
    val amount: String,
    val positive: Boolean,
    val name: String,
    val isAgentTransaction: Boolean,
    val isCrystalTransaction: Boolean
)
