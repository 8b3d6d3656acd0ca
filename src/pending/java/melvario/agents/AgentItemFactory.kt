/*
 * Kind 0 inflates AgentItemBinding under the ViewGroup argument without attaching it and wraps the
 * root view in AgentListAdapter.AgentViewHolder. Any other kind casts the argument to
 * ItemClickListener, calls onClick and returns Unit. In both branches, an argument of the wrong
 * type throws ClassCastException.
 */
package melvario.agents

import binding.AgentItemBinding
import common.ItemClickListener
import io.brivalia.client.ui.clubs.melvario.agents.AgentListAdapter
import android.view.LayoutInflater
import android.view.ViewGroup

internal class AgentItemFactory(
        private val kind : Int)
    : (Any?) -> Any?
{
    override fun invoke(p1: Any?): Any?
    {
        when (kind)
        {
            0 ->
            {
                val parent = p1 as ViewGroup
                val itemBinding : AgentItemBinding = AgentItemBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false)
                return AgentListAdapter.AgentViewHolder(itemBinding.root)
            }
            else ->
            {
                (p1 as ItemClickListener).onClick()
                return Unit
            }
        }
    }
}
