/*
 * Wraps a receiver as a no-argument function whose result depends on arity: 0 runs the receiver as
 * a lambda and returns Unit, while any other value builds a view-model factory from the agents
 * fragment.
 */
package app.tournament.latereg

import melvario.agents.MelvaRioAgentsFragmentArgs as AgentsFragmentArgs
import agents.AgentsProvider
import io.brivalia.client.ui.clubs.melvario.agents.MelvaRioAgentsFragment
import app.viewmodel.ProviderViewModelFactory

class AgentsViewModelInvoker(
    val arity: Int,
    val receiver: Any,
) : (() -> Any) {
    override fun invoke(): Any =
        when (arity) {
            0 -> (receiver as (() -> kotlin.Unit)).invoke()
            else -> {
                // The provider is built from the fragment's hostRef and the clubId read from its
                // navigation args.
                val receiver = receiver as MelvaRioAgentsFragment
                val factoryProvider = receiver.hostRef
                val args : AgentsFragmentArgs = receiver.args
                val clubId = args.clubId
                ProviderViewModelFactory(
                    AgentsProvider(factoryProvider, clubId)
                )
            }
        }
}
