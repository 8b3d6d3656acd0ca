/*
 * A HandRank subclass whose typeName returns its own TYPE_NAME constant.
 */
package app.poker.model

open class StraightFlush : HandRank() {
    override fun typeName(): String = TYPE_NAME

    companion object {
        const val TYPE_NAME = "Gazebo.Tables.Poker.StraightFlush"
    }
}
