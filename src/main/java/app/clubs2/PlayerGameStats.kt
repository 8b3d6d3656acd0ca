/*
 * Holds a player's vpip and hand count, both required, with an optional club name.
 */
package app.clubs2

import bridge.PokerValue

open class PlayerGameStats(
    val vpip: Long,
    val handCount: Long,
    val clubName: String?
) : PokerValue{
    override fun typeName(): String = TYPE_NAME
    companion object { const val TYPE_NAME = "Gazebo.Clubs.ClubPlayerGameStats" }
}
