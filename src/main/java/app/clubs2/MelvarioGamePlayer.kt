/*
 * Records one player's result in a tournament; only playerId and clubId are required, so place,
 * prize, profit, hands played and finish stack may be null.
 */
package app.clubs2

import bridge.PokerValue

/** Player result within a detailed game stats response. */
open class MelvarioGamePlayer(
    val playerId: String,
    val clubId: String,
    val place: Int?,
    val prize: Long?,
    val profit: Long?,
    val handsPlayed: Long?,
    val finishStack: Long?,
) : PokerValue {
    override fun typeName(): String = TYPE_NAME
    companion object { const val TYPE_NAME = "Gazebo.Clubs.TournamentPlayerStats" }
}
