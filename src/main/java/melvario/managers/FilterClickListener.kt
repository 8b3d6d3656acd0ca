package melvario.managers

import android.view.View

/** The filter header's button (set by `ItemListAdapter.FilterViewHolder`): runs the adapter's filter callback. */
class FilterClickListener(private val adapter: ItemListAdapter) : View.OnClickListener {
    override fun onClick(view: View) = adapter.onRefresh()
}
