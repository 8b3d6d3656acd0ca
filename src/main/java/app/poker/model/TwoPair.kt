/*
 * HandRank subtype whose typeName returns its EVENT_NAME constant.
 */
package app.poker.model

open class TwoPair : HandRank() {

    override fun typeName(): String = EVENT_NAME

    companion object {
        const val EVENT_NAME: String = "Gazebo.Tables.Poker.TwoPair"
    }
}
