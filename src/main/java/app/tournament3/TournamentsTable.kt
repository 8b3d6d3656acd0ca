/*
 * Carries one tournament table's settings as plain values; buy-in, size and the re-buy fields are
 * strings, while times and stacks are Long.
 */
package app.tournament3

import io.brivalia.client.ui.addtable.createtournament.BlindStructureInterval
import io.brivalia.client.ui.addtable.createtournament.TournamentTableInterval

data class TournamentsTable(
    val id: Long?,
    val tableId: Long?,
    val name: String,
    val type: TournamentTableInterval?,
    val buyIn: String,
    val breakMin: Long,
    val guarantee: Long?,
    val blind: BlindStructureInterval?,
    val startStack: Long,
    val lateRegistration: Boolean?,
    val upToLevel: Long,
    val size: String,
    val rake: Short,
    val startDate: Long,
    val duration: Long,
    val isSelected: Boolean?,
    val minParticipants: Int,
    val maxParticipants: Int?,
    val reBuyCostCount: String,
    val numberOfReBuys: String,
    val reBuyDuration: String
) {
    /**
     * The empty companion object gives extension functions a place on the type name.
     */
    companion object
}
