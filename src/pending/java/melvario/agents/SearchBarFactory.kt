/*
 * Builds the search bar row. It inflates EditTextBinding with the ViewGroup argument as parent,
 * wraps the root in AgentsAdapter.EmptyViewHolder and hooks a SearchTextWatcher built from the
 * owner adapter onto searchTextInput.
 */
package melvario.agents

import app.ui.binding.EditTextBinding
import io.brivalia.client.ui.clubs.melvario.agents.AgentsAdapter
import io.brivalia.client.ui.clubs.melvario.agents.AgentsAdapter.EmptyViewHolder
import android.view.LayoutInflater
import android.view.ViewGroup

internal class SearchBarFactory(
        private val owner : AgentsAdapter)
    : (Any?) -> Any?
{
    override fun invoke(p1: Any?): Any?
    {
        val parent = p1 as ViewGroup
        val binding : EditTextBinding = EditTextBinding.inflate(
                LayoutInflater.from(parent.context), parent)
        val vb = binding.root
        val holder : EmptyViewHolder = EmptyViewHolder(vb)
        val bindingEditText = binding.searchTextInput
        // The watcher is added once, when the holder is created, not on bind, so a recycled holder
        // keeps a single listener.
        bindingEditText.addTextChangedListener(SearchTextWatcher(owner))
        return holder
    }
}
