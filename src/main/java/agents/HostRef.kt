package agents

import app.mapper.AvatarMapper
import app.poker.ui.ResourceLookup
import app.repo.FilterRepository
import app.repo.MelvarioRepo
import io.brivalia.client.ui.clubs.melvario.agents.MelvaRioAgentsViewModel

/**
 * The agents tab's view-model maker (the fragment injects it): `AgentsViewModelInvoker` kind 1 hands it, with
 * the club of the fragment's arguments, to `AgentsProvider`.
 */
class HostRef(
    private val melvaRioRepo: MelvarioRepo,
    private val resources: ResourceLookup,
    private val filter: FilterRepository,
) {
    fun create(clubId: String): MelvaRioAgentsViewModel =
        MelvaRioAgentsViewModel(clubId, melvaRioRepo, resources, AvatarMapper(), filter)
}
