/*
 * True only when some state's class is in TournamentViewModel.timeSourceTypes and isDead is false;
 * an empty list gives false.
 */
package app.table.flow

import tournament.AbstractTournamentLifecycleState

internal class TournamentDeadCheck(
    private val seats: List<AbstractTournamentLifecycleState>,
    private val isDead: Boolean
)  {
    fun invoke(): Boolean =
        seats.any { TournamentViewModel.timeSourceTypes.contains(it::class) } && !isDead
}
