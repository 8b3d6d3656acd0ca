package melvario.managers

import android.widget.CompoundButton

/** A check row's toggle (set by `ItemListAdapter.CheckboxViewHolder`): the row's id and its new state go to the adapter's toggle callback. */
class MembersAdapter(private val adapter: ItemListAdapter, private val item: ManagerListItem.ManagersAddItem) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) = adapter.onToggle(item.id, isChecked)
}
