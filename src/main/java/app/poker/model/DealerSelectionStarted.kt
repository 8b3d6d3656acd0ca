package app.poker.model

/**
 * Represents an event that signifies the start of the dealer selection process in a poker game.
 * 
 * @property dealerCards List of dealer cards that will be used for selecting the dealer
 */
open class DealerSelectionStarted(
    happenedAtMs: Long,
    val dealerCards: List<DealerCard>
) : GameEvent(happenedAtMs) {

    /**
     * The dealer cards list is non-null but may be empty. Nothing here checks its length.
     */
    override fun typeName(): String = EVENT_NAME

    companion object {
        const val EVENT_NAME: String = "Gazebo.Tables.Poker.DealerSelectionStarted"
    }
}
