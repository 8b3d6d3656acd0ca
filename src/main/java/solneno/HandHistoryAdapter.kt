/*
 * Shows HandItem rows in a RecyclerView, each bound through a ListHeaderBinding. ListAdapter diffs
 * every submitted list against the previous one with the given callback, and DIFF_CALLBACK treats
 * rows with the same handId as the same row.
 */
package solneno

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ListHeaderBinding
import app.poker.results.HandItem

class HandHistoryAdapter(
    diffCallback: DiffUtil.ItemCallback<HandItem>
) : ListAdapter<HandItem, HandHistoryAdapter.ViewHolder>(
    diffCallback
) {

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.setListState(getItem(position)!!)
    }

    /**
     * There is only one row layout, so the view type is ignored. attachToRoot is false because
     * RecyclerView attaches the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, ViewTypes: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.getContext())
        return ViewHolder(
            ListHeaderBinding.inflate(
                inflater,
                parent,
                false
            )
        )
    }

    class ViewHolder(val binding: ListHeaderBinding) : RecyclerView.ViewHolder(binding.root)


    companion object {

        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<HandItem>() {

            override fun areContentsTheSame(oldItem: HandItem, newItem: HandItem): Boolean {
                return oldItem == newItem
            }

            override fun areItemsTheSame(oldItem: HandItem, newItem: HandItem): Boolean {
                // Matching on handId lets an edited hand be rebound in place instead of removed
                // and reinserted.
                return oldItem.handId == newItem.handId
            }
        }
    }
}
