/*
 * Creates the holder for SearchItem rows. It inflates EditTextBinding, wraps its root in a
 * FooterViewHolder and attaches a MessageMapper text watcher built from the adapter, once per
 * created holder rather than per bind.
 */
package melvario.managers

import android.view.LayoutInflater
import android.view.ViewGroup
import app.poker.ui.GenericListAdapter
import app.ui.binding.EditTextBinding

class SearchHolderFactory(val adapter: ItemListAdapter) : (ViewGroup) -> GenericListAdapter.ViewHolder<ManagerListItem.SearchItem> {
    override fun invoke(parent: ViewGroup): GenericListAdapter.ViewHolder<ManagerListItem.SearchItem> {
        val binding: EditTextBinding = EditTextBinding.inflate(LayoutInflater.from(parent.context), parent)
        val holder = ItemListAdapter.FooterViewHolder(binding.root)
        binding.editText.addTextChangedListener(MessageMapper(adapter))
        return holder
    }
}
