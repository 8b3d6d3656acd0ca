package app.poker.model

/**
 * Representation of one pair hand rank.
 */
open class OnePair : HandRank() {
    companion object {
        /**
         * Wire type name matched when decoding this hand rank.
         */
        const val TYPE_NAME = "Gazebo.Tables.Poker.OnePair"
    }

    override fun typeName(): String = TYPE_NAME
}
