/*
 * Builds an object chosen by action from a target when invoked. Action 0 yields a
 * HeroSeatViewModel wired to a table fragment's state flow and services, and any other value
 * yields a result built from a reactions behaviour.
 */
package app.table.flow

import app.table.reactions.ReactionsBehaviour
import io.brivalia.client.entities.TournamentAddress
import io.brivalia.client.ui.table.TableFragment

class TableFragmentProvider(
    private val action: Int,
    private val target: Any,
) : () -> Any {

    override fun invoke(): Any {
        when (action) {
            0 -> {
                val fragment = target as TableFragment
                val tableViewModel = fragment.viewModel
                // The tournament flag is evaluated once at invoke time, so the created model does
                // not see a later change of game address.
                return HeroSeatViewModel(
                    tableViewModel.tableStateFlow,
                    fragment.viewModel.gameAddress is TournamentAddress,
                    fragment.resourceProvider,
                    fragment.timeProvider,
                    fragment.firebaseAnalyticsRepo,
                    fragment.personalDataRepo
                )
            }
            else -> {
                // Any action other than 0 requires target to be a ReactionsBehaviour, and the cast
                // throws otherwise.
                return Da.c_2.d((target as ReactionsBehaviour)._reactionVariants, Vb.Q_2.a, 2)
            }
        }
    }
}
