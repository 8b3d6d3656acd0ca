package agentmember

import androidx.lifecycle.DEFAULT_ARGS_KEY
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import app.factory.ConnectAction
import app.factory.ConnectionFactory
import app.factory.NewAgentMemberDialogArgs

/**
 * The new agent member sheet's view-model maker (the sheet injects it; no file of the first commit has it):
 * club and agent come from the sheet's arguments, the view model from [ConnectAction].
 */
class MelvaRioNewAgentMemberPresenter(private val factory: ConnectionFactory) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        val args = NewAgentMemberDialogArgs.fromBundle(requireNotNull(extras[DEFAULT_ARGS_KEY]))
        return ConnectAction(factory, args.clubId, args.agentId).invoke() as T
    }
}
