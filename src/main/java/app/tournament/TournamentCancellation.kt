/*
 * Links a tournament id and optional name to its cancellation reason.
 */
package app.tournament

import tournament.AbstractCancellationReason

data class TournamentCancellation(
    val id: String,
    val name: String?,
    val cancellationReason: AbstractCancellationReason
)
