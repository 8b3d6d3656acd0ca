/*
 * Shows follow entries in a RecyclerView, each drawn with ProfileCardBinding2, and sends taps back
 * to the two callbacks passed in. ListAdapter diffs each newly submitted list against the old one
 * using diffCallback. onCreateViewHolder inflates a card and gives both callbacks to the holder,
 * which wires its click listeners once. onBindViewHolder only swaps the item.
 */
package app.followinfo

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ProfileCardBinding2

class FollowInfoAdapter(
        private val onActionClick: (FollowListItem) -> Unit,
        private val onUserClick: (String) -> Unit
) : ListAdapter<FollowListItem, FollowInfoAdapter.FollowInfoViewHolder>(diffCallback)
{
    companion object {
        /**
         * Identity is userId and content is equals. For example, replacing [A(u1), B(u2)] with
         * [B'(u2), A(u1)], where B' has a changed name, gives two moves and one rebind of B', not
         * removals and inserts.
         */
        private val diffCallback = object : DiffUtil.ItemCallback<FollowListItem>() {
            override fun areItemsTheSame(oldItem: FollowListItem,
                                         newItem: FollowListItem): Boolean = oldItem.userId == newItem.userId

            override fun areContentsTheSame(oldItem: FollowListItem,
                                            newItem: FollowListItem): Boolean = oldItem == newItem
        }
    }

    class FollowInfoViewHolder(
        val binding: ProfileCardBinding2,
        val onActionClick: (FollowListItem) -> Unit,
        val onUserClick: (String) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {

        var boundItem: FollowListItem? = null

        /**
         * Listeners are set once per holder and read binding.mItem at click time, so a recycled
         * holder reports whatever item it holds then. Taps before the first bind are dropped by
         * the null check.
         */
        init {
            binding.followButton.setOnClickListener { binding.mItem?.let { onActionClick(it) } }
            binding.unfollowButton.setOnClickListener { binding.mItem?.let { onActionClick(it) } }
            binding.messageButton.setOnClickListener   { binding.mItem?.let { onActionClick(it) } }
            binding.avatarView.setOnClickListener{ binding.mItem?.let { onUserClick(it.userId) } }
            binding.nameText.setOnClickListener { binding.mItem?.let { onUserClick(it.userId) } }
            binding.subtitleText.setOnClickListener      { binding.mItem?.let { onUserClick(it.userId) } }
            binding.rootLayout.setOnClickListener         { binding.mItem?.let { onUserClick(it.userId) } }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FollowInfoViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ProfileCardBinding2.inflate(inflater, parent, false)
        return FollowInfoViewHolder(binding, onActionClick, onUserClick)
    }

    override fun onBindViewHolder(holder: FollowInfoViewHolder, position: Int) {
        // Clicks read the item from the binding, not from boundItem.
        holder.boundItem = getItem(position)
        holder.binding.setItem(getItem(position))
    }
}
