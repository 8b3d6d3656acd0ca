package app.common

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.ui.binding.ButtonRowBinding2
import io.brivalia.client.R
import melvario.managers.ItemListAdapter

/**
 * The managers list's filter header row maker (`ItemListAdapter` registers it as kind 1 for
 * itself): inflates `list_item_managers_filter_type`.
 */
class HeaderFilterClickHandler(val id: Int, val adapter: ItemListAdapter) : (ViewGroup) -> ItemListAdapter.FilterViewHolder {
    override fun invoke(parent: ViewGroup): ItemListAdapter.FilterViewHolder = adapter.FilterViewHolder(
        DataBindingUtil.inflate<ButtonRowBinding2>(LayoutInflater.from(parent.context), R.layout.list_item_managers_filter_type, parent, false)
    )
}
