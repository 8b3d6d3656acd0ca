/*
 * Gathers one member's stats within one club; apart from playerId and clubId every field is
 * nullable, including rating, balance, play-style counters and the millisecond timestamps.
 */
package app.clubs2

import bridge.PokerValue

/** Comprehensive member stats and activity */
open class MemberActivity(
    val playerId: String,
    val clubId: String,
    val rating: Int?,
    val balance: Long?,
    val handsPlayed: Int?,
    val winningsCount: Long?,
    val totalRake: Long?,
    val totalPlayTimeMs: Long?,
    val chipsRefunded: Long?,
    val chipsSentOut: Long?,
    val totalBuyIn: Long?,
    val pfr: Long?,
    val vpip: Long?,
    val wtsd: Long?,
    val wssd: Long?,
    val af: Long?,
    val profitAmount: Long?,
    val lastTableSessionFinishedAtMs: Long?,
    val joinedClubAtMs: Long?,
) : PokerValue {
    /**
     * Returns the companion constant, not anything derived from the class name.
     */
    override fun typeName(): String = TYPE_NAME
    companion object { const val TYPE_NAME = "Gazebo.Clubs.ClubMemberStats" }
}
