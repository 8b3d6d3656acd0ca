/*
 * Supplies a view-model factory on demand, choosing by the integer kind how it is obtained from
 * the held fragment, so one class serves two screens.
 */
package app.tournament.tables

import androidx.fragment.app.Fragment
import app.invite.MessageHandler
import app.viewmodel.ProviderViewModelFactory
import io.brivalia.client.ui.lobby.DeleteTournamentRequestDialog
import io.brivalia.client.ui.tournament.v2.tables.TournamentTablesFragment

// kind 0 builds the tables fragment's view-model factory, any other kind returns the delete dialog's factory.
internal class FactoryProvider(
    val kind: Int,
    val fragment: Fragment
) : Function0<Any> {
    /**
     * Kind 0 builds a new factory on each call, while other kinds return the dialog's own factory;
     * a fragment of the wrong type for its kind fails the cast with ClassCastException.
     */
    override fun invoke(): Any =
        when (kind) {

            0 -> {
                val fragment = this.fragment as TournamentTablesFragment
                // The fragment's navigator and the tournament address from its navigation
                // arguments are read at invoke time, so both must be available when the factory is
                // requested.
                ProviderViewModelFactory(
                    MessageHandler(
                        fragment.navigator,
                        1,
                        fragment.args.tournamentAddress
                    )
                )
            }
            else -> (this.fragment as DeleteTournamentRequestDialog).factory
        }
}
