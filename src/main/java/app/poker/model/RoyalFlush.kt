/*
 * The royal flush combination; only its type name identifies it, as HandRank's root describes.
 */
package app.poker.model

open class RoyalFlush : HandRank() {
    override fun typeName(): String = TYPE_NAME

    companion object {
        const val TYPE_NAME = "Gazebo.Tables.Poker.RoyalFlush"
    }
}
