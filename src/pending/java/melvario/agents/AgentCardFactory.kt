/*
 * Builds a loading row holder. It inflates TextStateBinding under the ViewGroup argument without
 * attaching it and wraps it in LoadingViewHolder. An argument that is not a ViewGroup throws
 * ClassCastException.
 */
package melvario.agents

import app.ui.binding.TextStateBinding
import io.brivalia.client.ui.clubs.melvario.agents.AgentsAdapter
import android.view.LayoutInflater
import android.view.ViewGroup

internal class AgentCardFactory(
        private val owner : AgentsAdapter)
    : (Any?) -> Any?
{
    override fun invoke(p1: Any?): Any?
    {
        val parent = p1 as ViewGroup
        val binding : TextStateBinding = TextStateBinding.inflate(
                LayoutInflater.from(parent.context), parent, false)
        return io.brivalia.client.ui.clubs.melvario.agents.LoadingViewHolder(binding)
    }
}
