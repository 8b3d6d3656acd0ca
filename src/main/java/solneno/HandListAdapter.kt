/*
 * Shows PlayerResult rows in a RecyclerView, each bound through a MatchDetailsBinding with
 * setMatch. ListAdapter diffs every submitted list against the previous one using the callback
 * passed to the constructor, and DIFF_CALLBACK is one such callback.
 */
package solneno

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.MatchDetailsBinding
import app.poker.results.PlayerResult

class HandListAdapter(
    diffCallback: DiffUtil.ItemCallback<PlayerResult>
) : ListAdapter<PlayerResult, HandListAdapter.ViewHolder>(
    diffCallback
) {

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.setMatch(getItem(position))
    }

    /**
     * There is only one row layout, so ViewTypes is unused. attachToRoot is false because
     * RecyclerView attaches the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, ViewTypes: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.getContext())
        return ViewHolder(
            MatchDetailsBinding.inflate(
                inflater,
                parent,
                false
            )
        )
    }

    class ViewHolder(val binding: MatchDetailsBinding) : RecyclerView.ViewHolder(binding.root)


    companion object {

        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<PlayerResult>() {

            override fun areContentsTheSame(oldItem: PlayerResult, newItem: PlayerResult): Boolean {
                return oldItem == newItem
            }

            override fun areItemsTheSame(oldItem: PlayerResult, newItem: PlayerResult): Boolean {
                // Identity here is full equality, so an edited PlayerResult diffs as one removal
                // plus one insertion and is never updated in place.
                return oldItem == newItem
            }
        }
    }
}
