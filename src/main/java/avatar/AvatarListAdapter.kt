/*
 * Shows a list of club avatar states in a RecyclerView. Loaded entries are bound to a club card
 * showing their URL and recommended club. Placeholder entries get an empty view. getItemViewType
 * and onCreateViewHolder share the two type constants. onBindViewHolder's casts depend on that
 * pairing, so a new state needs a new constant, a branch in all three methods and a diff rule.
 */
package avatar

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.AbstractClubCardBinding
import app.ui.binding.EmptyBinding

class AvatarListAdapter : ListAdapter<ClubAvatarState, RecyclerView.ViewHolder>(diffCallback) {
    inner class AvatarViewHolder(val binding: AbstractClubCardBinding) : RecyclerView.ViewHolder(binding.root)

    inner class PlaceholderViewHolder(view: View) : RecyclerView.ViewHolder(view)

    /**
     * The when covers both ClubAvatarState subtypes, so each item maps to exactly one of the two
     * constants.
     */
    override fun getItemViewType(position: Int): Int =
        when (getItem(position)) {
            is ClubAvatarState.Loaded -> TYPE_LOADED
            is ClubAvatarState.Placeholder -> TYPE_PLACEHOLDER
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)

        when (item) {
            is ClubAvatarState.Loaded -> {
                // Safe only because TYPE_LOADED always creates an AvatarViewHolder.
                val binding = (holder as AvatarViewHolder).binding

                binding.setName(item.url)
                binding.setClub(item.recommendedClub)
                // Binding at once keeps recycled rows from briefly showing the previous item's
                // data.
                binding.executePendingBindings()
            }

            is ClubAvatarState.Placeholder -> {
                // Placeholders have nothing to bind.
                val binding = (holder as PlaceholderViewHolder)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (viewType) {
            TYPE_LOADED ->
                AvatarViewHolder(
                    AbstractClubCardBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false,
                    )
                )

            TYPE_PLACEHOLDER ->
                PlaceholderViewHolder(
                    EmptyBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false,
                        null,
                    ).root,
                )

            else -> throw IllegalArgumentException("Unknown view type: $viewType")
        }

    companion object {
        private const val TYPE_LOADED = 0
        private const val TYPE_PLACEHOLDER = 1

        private val diffCallback =
            object : DiffUtil.ItemCallback<ClubAvatarState>() {
                // Loaded items are the same item when their URLs match. Any two placeholders count
                // as the same item. A loaded item and a placeholder never do, so switching between
                // them replaces the row.
                override fun areItemsTheSame(
                    oldItem: ClubAvatarState,
                    newItem: ClubAvatarState,
                ): Boolean =
                    if (oldItem is ClubAvatarState.Loaded && newItem is ClubAvatarState.Loaded) {
                        oldItem.url == newItem.url
                    } else {
                        oldItem is ClubAvatarState.Placeholder && newItem is ClubAvatarState.Placeholder
                    }

                // Uses equals, so any changed field of a loaded item rebinds its row.
                override fun areContentsTheSame(
                    oldItem: ClubAvatarState,
                    newItem: ClubAvatarState,
                ): Boolean = oldItem == newItem
            }
    }
}
