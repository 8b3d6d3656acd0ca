package app.table.reactions

import androidx.fragment.app.Fragment
import io.brivalia.client.ui.tournament.v2.participant.TournamentParticipantsFragment

/** A screen's back press, chosen by [kind]: 1 leaves the tournament players tab through its view model. */
class ParticipantsResultCallback(private val kind: Int, private val fragment: Fragment) : () -> Unit {
    override fun invoke() = when (kind) {
        1 -> (fragment as TournamentParticipantsFragment).viewModel.navigateBack()
        else -> throw IllegalArgumentException("No back action of kind $kind")
    }
}
