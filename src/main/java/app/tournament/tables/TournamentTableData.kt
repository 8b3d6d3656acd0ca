package app.tournament.tables

import io.brivalia.client.entities.TournamentTableAddress

/**
 * Holds one table's address, index text, player count and minimum and maximum stack.
 */
data class TournamentTableData(
    val address: TournamentTableAddress,
    val index: String,
    val playerCount: Int,
    val minStack: Long,
    val maxStack: Long
)
