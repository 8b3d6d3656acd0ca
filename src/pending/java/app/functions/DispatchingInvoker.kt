/*
 * A no-argument function whose kind selects one of three jobs on source. Kind 1 builds a
 * ProviderViewModelFactory for a TournamentLobbyHostFragment from its navigation arguments, kind 0
 * renders a StateHolder's value through its factory, and any other kind reads from a
 * MessageChannel.
 */
package app.functions

import app.tournament2.TournamentRepositorySupplier
import app.viewmodel.ProviderViewModelFactory
import io.brivalia.client.ui.tournament.v2.lobby.TournamentLobbyHostFragment

class DispatchingInvoker(
    private val kind: Int,
    private val source: Any?,
) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        1 -> {
            val fa = source as TournamentLobbyHostFragment
            ProviderViewModelFactory(
                TournamentRepositorySupplier(
                    fa.factoryProvider,
                    fa.navArgs.tournamentAddress,
                    fa.navArgs.isEmbedded,
                    fa.navArgs.isTableResultShown,
                    fa.navArgs.tournamentAreaIsSuspended,
                )
            )
        }
        0 -> {
            val h = source as StateHolder
            // Throws IllegalArgumentException while the holder's value is still null, for example
            // before StateUpdater has stored one.
            h.factory.render(h, h.value ?: throw IllegalArgumentException("Value should be initialized"))
        }
        else -> {
            // A Closed marker is turned into null, so callers never receive the marker itself.
            val v = (source as MessageChannel).read()
            (if (v is Closed) null else v) as ActionCallback?
        }
    }
}
