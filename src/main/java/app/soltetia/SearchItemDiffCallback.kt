package app.soltetia

import androidx.recyclerview.widget.DiffUtil

internal class SearchItemDiffCallback : DiffUtil.ItemCallback<SolteTiaState>() {

    /**
     * Content changes are caught by plain data equality, so any changed field redraws the row.
     */
    override fun areContentsTheSame(oldItem: SolteTiaState, newItem: SolteTiaState): Boolean =
        oldItem == newItem

    /**
     * Header, loading, input and empty-footer rows are singletons and match by type alone; club rows
     * match only when clubId is equal.
     */
    override fun areItemsTheSame(oldItem: SolteTiaState, newItem: SolteTiaState): Boolean =
        oldItem is SolteTiaState.HeaderClub && newItem is SolteTiaState.HeaderClub ||
            oldItem is SolteTiaState.ClubsShimmer && newItem is SolteTiaState.ClubsShimmer ||
            oldItem is SolteTiaState.HeroClub && newItem is SolteTiaState.HeroClub && oldItem.id == newItem.id ||
            oldItem is SolteTiaState.EmptyState && newItem is SolteTiaState.EmptyState ||
            oldItem is SolteTiaState.FooterEmpty && newItem is SolteTiaState.FooterEmpty
}
