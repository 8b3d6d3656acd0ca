package melvario.managers

import android.view.View

/** A manager row's tap (set by `ItemListAdapter.RowViewHolder`): hands the manager's id to the adapter's first callback. */
class RowClickListener(private val adapter: ItemListAdapter, private val item: ManagerListItem.ManagersItem) : View.OnClickListener {
    override fun onClick(view: View) = adapter.onTextChanged(item.id)
}
