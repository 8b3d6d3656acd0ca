package agents

import androidx.lifecycle.DEFAULT_ARGS_KEY
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import app.mapper.AvatarMapper
import app.poker.ui.ResourceLookup
import app.repo.ChatStateProvider
import app.repo.MelvarioRepo
import io.brivalia.client.ui.clubs.melvario.agents.MelvaRioAgentsViewModel
import melvario.agents.MelvaRioAgentsFragmentArgs

/**
 * The agents tab's view-model maker (the fragment injects it; no file of the first commit has it):
 * the club comes from the fragment's arguments.
 */
class HostRef(
    private val melvaRioRepo: MelvarioRepo,
    private val resources: ResourceLookup,
    private val filter: ChatStateProvider,
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        val args = MelvaRioAgentsFragmentArgs.fromBundle(requireNotNull(extras[DEFAULT_ARGS_KEY]))
        return MelvaRioAgentsViewModel(args.clubId, melvaRioRepo, resources, AvatarMapper(), filter) as T
    }
}
