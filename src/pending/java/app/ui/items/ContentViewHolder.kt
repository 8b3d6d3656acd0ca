package app.ui.items

import app.club.members.MemberListItem
import app.ui.binding.PlayerInfoBinding

/**
 * Provides view holder for player items.
 */
class ContentViewHolder(val binding: PlayerInfoBinding) : ItemViewHolder(binding.root) {

    /**
     * Provides binding for player info item.
     */
    override fun bind(item: MemberListItem) {
        // Throws if anything but a MemberItem is bound; the adapter creates this holder only for
        // CONTENT_VIEW_TYPE.
        val playerItem = item as MemberListItem.MemberItem
        // The listener is replaced on every bind, so a recycled view reports changes for its
        // current item.
        binding.selectedBox.setOnCheckedChangeListener(CheckChangeListener(playerItem))
        binding.bindViewModel(playerItem)
    }
}
