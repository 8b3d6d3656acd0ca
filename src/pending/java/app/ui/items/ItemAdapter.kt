package app.ui.items

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.club.members.MemberListItem
import app.ui.binding.EmptyBinding3
import app.ui.binding.PlayerInfoBinding
import app.ui.binding.TextItemBinding

/**
 * Provides list items for rendering in recycler view.
 */
class ItemAdapter : ListAdapter<MemberListItem, RecyclerView.ViewHolder>(ItemDiffCallback()) {

    /**
     * Provides view types as [CONTENT_VIEW_TYPE] for member items, [LOADING_VIEW_TYPE] for loading
     * items and [EMPTY_VIEW_TYPE] for empty views.
     */
    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        // Only Loading, Empty and MemberItem map to a view type; any other subtype, MemberHeader
        // included, throws here.
        return when (item) {
            is MemberListItem.Loading -> LOADING_VIEW_TYPE
            is MemberListItem.Empty -> EMPTY_VIEW_TYPE
            is MemberListItem.MemberItem -> CONTENT_VIEW_TYPE
            else -> throw IllegalStateException("Incorrect view type at $position")
        }
    }

    /**
     * Creates an item view holder related to view type as [CONTENT_VIEW_TYPE], [LOADING_VIEW_TYPE]
     * or [EMPTY_VIEW_TYPE].
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // onBindViewHolder casts every holder to ItemViewHolder, so each holder created here must
        // extend it or binding throws ClassCastException.
        return when (viewType) {
            CONTENT_VIEW_TYPE -> {
                ContentViewHolder(PlayerInfoBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            }
            LOADING_VIEW_TYPE -> {
                TextViewHolder(TextItemBinding.inflate(LayoutInflater.from(parent.context), parent).root)
            }
            EMPTY_VIEW_TYPE -> {
                EmptyViewHolder(EmptyBinding3.inflate(LayoutInflater.from(parent.context), parent, false).root)
            }
            else -> throw IllegalStateException("Incorrect view type: $viewType")
        }
    }

    /**
     * Binds the item at [position] to its view holder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The item comes from the list most recently submitted to this adapter.
        val item = getItem(position)
        (holder as ItemViewHolder).bind(item)
    }

    /**
     * These values only need to be distinct within this adapter; ItemSpacingDecoration keeps its
     * own separate constants.
     */
    companion object {
        /**
         * A view type for member items.
         */
        private const val CONTENT_VIEW_TYPE = 3
        /**
         * A view type for loading state.
         */
        private const val LOADING_VIEW_TYPE = 4
        /**
         * A view type for empty list state.
         */
        private const val EMPTY_VIEW_TYPE = 5
    }
}
