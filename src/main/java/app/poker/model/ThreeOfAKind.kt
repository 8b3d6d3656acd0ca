package app.poker.model

/**
 * Representation of three of a kind hand rank.
 */
open class ThreeOfAKind : HandRank() {
    companion object {
        /**
         * Wire type name matched when decoding this hand rank.
         */
        const val TYPE_NAME = "Gazebo.Tables.Poker.ThreeOfAKind"
    }


    override fun typeName(): String = TYPE_NAME
}
