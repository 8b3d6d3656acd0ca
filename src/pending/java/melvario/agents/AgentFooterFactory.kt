/*
 * Builds a footer holder. It inflates BaseViewBinding under the ViewGroup argument without
 * attaching it and passes only the root view to AgentsAdapter.FooterViewHolder.
 */
package melvario.agents

import app.ui.binding.BaseViewBinding
import io.brivalia.client.ui.clubs.melvario.agents.AgentsAdapter
import android.view.LayoutInflater
import android.view.ViewGroup

internal class AgentFooterFactory : (Any?) -> Any?
{
    override fun invoke(p1: Any?): Any?
    {
        val parent = p1 as ViewGroup
        val binding : BaseViewBinding = BaseViewBinding.inflate(
                LayoutInflater.from(parent.context), parent, false)
        return AgentsAdapter.FooterViewHolder(binding.root)
    }
}
