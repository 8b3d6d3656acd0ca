/*
 * Records that a player started a cash-out, keyed by player and transaction ids.
 */
package app.poker.model

/**
 * Event descriptor for initiated cash-out deposit.
 */
open class CashOutRequested(
        happenedAtMs: Long,
        val playerId: String,
        val transactionId: String) : GameEvent(happenedAtMs) {
    companion object {
        const val TYPE_NAME = "Gazebo.Tables.Poker.CashOutRequested"
    }


    /**
     * Returns the fixed type name.
     */
    override fun typeName(): String = TYPE_NAME
}
