package app.poker.model

/**
 * Descriptor for event describing we mucked cards on card revealing action.
 */
open class CardsMucked(
        happenedAtMs: Long,
        val seatIndex: Byte,
        val playerId: String) : GameEvent(happenedAtMs) {
    companion object {
        /**
         * Wire type name for the muck event; it must match the sender's exactly.
         */
        const val TYPE_NAME = "Gazebo.Tables.Poker.CardsMucked"
    }


    override fun typeName(): String = TYPE_NAME
}
