/*
 * Records that a player's cash-out completed, carrying player and transaction ids.
 */
package app.poker.model

/**
 * Event descriptor for completed cash-out deposit.
 */
open class CashedOut(happenedAtMs: Long, val playerId: String, val transactionId: String) :
        GameEvent(happenedAtMs) {
    companion object {
        const val TYPE_NAME = "Gazebo.Tables.Poker.CashedOut"
    }


    /**
     * Returns the fixed type name.
     */
    override fun typeName(): String = TYPE_NAME
}
