/*
 * Chooses the result dialog state from the hero's place and game result, the tournament settings,
 * a flag and lifecycle states, packing place, prize, address and name into the result.
 */
package app.table.flow

import app.tournament.mtt.GeneralTournamentState
import io.brivalia.client.entities.TournamentAddress
import tournament.AbstractTournamentLifecycleState
import tournament.GameWon
import tournament.HeroParticipationState

class TournamentResultBuilder(
    private val pair: Pair<HeroParticipationState?, TournamentAddress>?,
    private val settings: GeneralTournamentState,
    private val flag: Boolean,
    private val items: List<AbstractTournamentLifecycleState>,
) {

    fun build(): DialogState {
        val heroState = pair?.first
        val place = heroState?.place
        val gameResult = heroState?.gameResult
        // only a won game carries a prize amount
        val amount = (gameResult as? GameWon)?.amount ?: 0L
        // True when any lifecycle state's runtime class is one of the view model's time source
        // types; an empty list gives false.
        val hasLateRegistrationDuration = items.any { it::class in TournamentViewModel.timeSourceTypes }
        val hasLateRegistration = settings.registrationOpenUntilBlindLevel != null
        // Without a pair, place and game result there is nothing to show, so the dialog stays
        // hidden whatever the flag.
        return if (pair != null && place != null && gameResult != null) {
            val result = ResultWithPlace(place, amount, hasLateRegistration, pair.second, settings.name)
            if (flag) {
                DialogState.ShowDialog(result, hasLateRegistrationDuration)
            } else {
                // With the flag false, a time source state yields NoDialog rather than
                // HiddenDialog.
                if (hasLateRegistrationDuration) {
                    DialogState.NoDialog
                } else {
                    DialogState.HiddenDialog
                }
            }
        } else {
            DialogState.HiddenDialog
        }
    }
}
