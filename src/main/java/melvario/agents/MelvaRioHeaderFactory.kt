/*
 * Builds the agent count header holder by inflating TextItemBinding from the ViewGroup argument's
 * context and wrapping it in AgentsAdapter.AgentCountViewHolder.
 */
package melvario.agents

import app.ui.binding.TextItemBinding
import io.brivalia.client.ui.clubs.melvario.agents.AgentsAdapter
import android.view.LayoutInflater
import android.view.ViewGroup

internal class MelvaRioHeaderFactory : (Any?) -> Any?
{
    override fun invoke(p1: Any?): Any?
    {
        val binding = TextItemBinding.inflate(
                LayoutInflater.from((p1 as ViewGroup).context), p1)
        return AgentsAdapter.AgentCountViewHolder(binding)
    }
}
