/*
 * Holds one tournament's summary: seven required fields describe its setup and start, while
 * winner, total rake, duration and total profit are nullable; subclasses may override typeName.
 */
package app.clubs2

import bridge.PokerValue

/**
 * Base game statistics entry.
 */
open class GameStatsEntry(
    val tournamentId: String,
    val tournamentName: String,
    val startAtMs: Long,
    val gameType: String,
    val rakeSize: Int,
    val buyIn: Long,
    val startStack: Long,
    val winnerPlayerId: String?,
    val totalRake: Long?,
    val durationMs: Long?,
    val totalProfit: Long?,
) : PokerValue {
    override fun typeName(): String = TYPE_NAME
    companion object { const val TYPE_NAME = "Gazebo.Clubs.TournamentStats" }
}
