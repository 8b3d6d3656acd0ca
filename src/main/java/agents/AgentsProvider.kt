package agents

import io.brivalia.client.ui.clubs.melvario.agents.MelvaRioAgentsViewModel

/**
 * The agents tab's view model for a club (its one caller is
 * `app/tournament/latereg/AgentsViewModelInvoker` kind 1).
 */
class AgentsProvider(private val factoryProvider: HostRef, private val clubId: String) : () -> MelvaRioAgentsViewModel {
    override fun invoke(): MelvaRioAgentsViewModel = factoryProvider.create(clubId)
}
