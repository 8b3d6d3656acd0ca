package app.devtools.logging

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class LogItemClickListener(
        private val adapter: LogEntityAdapter,
        private val holder: LogEntityAdapter.LogEntityViewHolder
) : View.OnClickListener {

    override fun onClick(view: View) {
        val position = holder.bindingAdapterPosition
        // The holder's position may no longer map to an item, for example during removal.
        if (position == RecyclerView.NO_POSITION) return
        val logEntity = adapter.currentList[position]!!
        adapter.onLogClick(logEntity)
    }
}
