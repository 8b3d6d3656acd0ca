/*
 * HandRank subtype with no fields; typeName returns its own EVENT_NAME constant.
 */
package app.poker.model

open class UnsupportedCombination : HandRank() {

    override fun typeName(): String = EVENT_NAME

    companion object {
        const val EVENT_NAME: String = "Gazebo.Tables.Poker.UnsupportedCombination"
    }
}
