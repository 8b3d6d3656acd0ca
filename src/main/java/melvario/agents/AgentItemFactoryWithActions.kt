/*
 * Acts as a two-mode function object chosen by kind. Kind 0 inflates an AgentItemBinding under the
 * ViewGroup argument and returns the owner adapter's AgentViewHolder for it. Any other kind reads
 * the argument as a ClubAgent, passes its id to the owner fragment's view model and returns Unit.
 */
package melvario.agents

import app.ui.binding.AgentItemBinding
import android.view.ViewGroup
import io.brivalia.client.ui.clubs.melvario.agents.AgentListItem
import io.brivalia.client.ui.clubs.melvario.agents.AgentsAdapter
import io.brivalia.client.ui.clubs.melvario.agents.changeagent.MelvaRioChangeAgentDialogFragment
import android.view.LayoutInflater

/**
 * owner must be an AgentsAdapter for kind 0 and a MelvaRioChangeAgentDialogFragment otherwise; any
 * other owner type throws ClassCastException.
 */
class AgentItemFactoryWithActions(
        private val kind : Int,
        private val owner : Any)
    : (Any?) -> Any?
{
    override fun invoke(p1: Any?): Any?
    {
        val target = owner
        when (kind)
        {
            0 ->
            {
                val parent = p1 as ViewGroup
                // Passing false leaves attaching the view to RecyclerView, while the parent still
                // supplies layout params.
                val itemBinding : AgentItemBinding = AgentItemBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false)
                // The holder is built through the owner instance because AgentViewHolder is an
                // inner class of AgentsAdapter.
                return  (target as AgentsAdapter).AgentViewHolder(itemBinding)
            }
            else ->
            {
                val agent = p1 as AgentListItem.ClubAgent
                val viewModel = (target as MelvaRioChangeAgentDialogFragment).viewModel
                viewModel.onAgentClicked(agent.id)
                return Unit
            }
        }
    }
}
