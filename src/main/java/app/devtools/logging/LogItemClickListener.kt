package app.devtools.logging

import android.view.View

class LogItemClickListener(
        private val adapter: LogEntityAdapter,
        private val holder: LogEntityAdapter.LogEntityViewHolder
) : View.OnClickListener {

    override fun onClick(view: View) {
        val position = holder.bindingAdapterPosition
        // Throws if the holder's position no longer maps to an item, for example during removal.
        val logEntity = adapter.currentList[position]!!
        adapter.onLogClick(logEntity)
    }
}
