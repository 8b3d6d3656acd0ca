/*
 * Shows the players who share a seat, one SameSeatPlayerBinding row each. A click on a row goes
 * through ClickHandler with type 0, which casts the owner back to this adapter and calls
 * onPlayerClick with the clicked item's name.
 */
package chat.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.SameSeatPlayerBinding
import io.brivalia.client.ui.table.chat.data.SameSeatPlayerItem

/**
 * Receives a player name from ClickHandler; the callback's return value is ignored.
 */
class SameSeatPlayersAdapter(val onPlayerClick: (Any?) -> Any) : ListAdapter<SameSeatPlayerItem, SameSeatPlayersAdapter.BaseViewHolder>(
        SameSeatPlayerDiffCallback()
) {

    abstract inner class BaseViewHolder(view: View) : RecyclerView.ViewHolder(view)
    inner class SameSeatPlayerViewHolder(val u: SameSeatPlayerBinding) : BaseViewHolder(u.root)

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val item = getItem(position)
        (holder as SameSeatPlayerViewHolder).u.run {
            bindItem(item)
            // A new ClickHandler on each bind ties the listener to the item now at this position
            // when holders are recycled; type 0 selects the branch that expects this adapter and a
            // SameSeatPlayerItem.
            this.rootLayout.setOnClickListener(ClickHandler(this@SameSeatPlayersAdapter, item, 0))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val u = SameSeatPlayerBinding.inflate(inflater, parent, false)
        return SameSeatPlayerViewHolder(u)
    }
}
