/*
 * Bundles a finishing place and payout with the tournament's address, name and late-registration
 * flag.
 */
package app.table.flow

import io.brivalia.client.entities.TournamentAddress

data class ResultWithPlace(val place: Int, val amount: Long, val lateRegEnabled: Boolean, val tournamentAddress: TournamentAddress, val tournamentName: String)
