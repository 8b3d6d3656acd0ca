/*
 * Shows a game's members in a RecyclerView, mixing player cards with an other-clubs header, a
 * separator and a hidden-items line. Each entry's subtype picks a view-type number, that number
 * picks which holder is inflated, and binding casts the holder back by the same subtype, so the
 * three mappings must stay in step. Player rows are reshaped on every bind: their constraints and
 * the order of two text views depend on whether the entry is a tournament and how the list is
 * sorted. List updates go through the diff callback, which matches members by player id.
 */
package app.gamedata

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.ConstraintSet.END
import androidx.constraintlayout.widget.ConstraintSet.START
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.HeaderBinding2
import app.ui.binding.PlayerCardBinding4
import app.ui.binding.TextOnlyBinding
import app.ui.binding.TitleBinding
import io.brivalia.client.R
import io.brivalia.client.ui.gamedata.GameDataSortedBy

/**
 * The click callback is handed to each player holder; ListAdapter diffs submitted lists off the
 * main thread using the callback below.
 */
class PlayerAdapter(
    val playerItemClickListener: (Any?) -> Unit
) : ListAdapter<GameMemberListItem, RecyclerView.ViewHolder>(PlayerDiffCallback()) {

    companion object {}

    /**
     * Codes 0 to 3 must match the branches in onCreateViewHolder; a MoreHidden entry gives 3,
     * which lands in the else branch there.
     */
    override fun getItemViewType(position: Int): Int = when (getItem(position)) {
        is GameMemberListItem.Member -> 0
        is GameMemberListItem.OtherClubsHeader -> 1
        is GameMemberListItem.Separator -> 2
        is GameMemberListItem.MoreHidden -> 3
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder = LayoutInflater.from(parent.context).let { inflater ->
        when (viewType) {
            0 -> PlayerViewHolder(
                PlayerCardBinding4.inflate(inflater, parent, false),
                playerItemClickListener
            )

            1 ->
                SummaryViewHolder(
                    TitleBinding.inflate(inflater, parent, false)
                )

            // A separator gets only a bare root view, since nothing is bound to it.
            2 -> EmptyViewHolder(
                HeaderBinding2.inflate(inflater, parent, false).root
            )

            else -> StatsViewHolder(
                TextOnlyBinding.inflate(inflater, parent, false)
            )
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Each cast holds only because getItemViewType and onCreateViewHolder pair the same
        // subtype with the same holder; changing one mapping without the others throws
        // ClassCastException here.
        when(val item = getItem(position)) {
            is GameMemberListItem.Member -> (holder as PlayerViewHolder).bind(item.item)
            is GameMemberListItem.OtherClubsHeader -> (holder as SummaryViewHolder).bind(item.count)
            is GameMemberListItem.Separator -> { }
            is GameMemberListItem.MoreHidden -> (holder as StatsViewHolder).bind(item.count)
        }
    }

    class PlayerViewHolder(
        val binding: PlayerCardBinding4,
        val playerItemClickListener: (Any?) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: ClubTableStatsPlayerItem) {
            binding.player = item
            // The listener is set on every bind, so a recycled holder reports the item it now
            // shows.
            binding.layoutRoot.setOnClickListener(TableClickListener(this, item))
            // The set starts from the root's current constraints, which on a recycled holder
            // include changes made by earlier binds.
            ConstraintSet().apply {
                clone(binding.layoutRoot)
                // Tournament rows end the status text at the start of the content block and drop
                // the blinds text's start constraint; the order of the level and info texts is
                // left as it is.
                if (item.isTournament) {
                    binding.statusText.let {
                        connect(it.id, END, binding.contentLayout.id, START)
                    }
                    clear(
                        R.id.blindsText,
                        START
                    )
                    applyTo(binding.layoutRoot)
                } else {
                    // Other rows place the content block after the name text and end the status
                    // text where the name text starts.
                    binding.nameText.run {
                        connect(binding.contentLayout.id, START, id, END)
                        connect(binding.statusText.id, END, id, START)
                    }
                    applyTo(binding.layoutRoot)

                    // Both views are detached before being added back, since addView on a view
                    // that still has a parent throws IllegalStateException; this also resets their
                    // order on a recycled row.
                    binding.levelText.let(binding.contentLayout::removeView)
                    binding.infoText.let(binding.contentLayout::removeView)

                    // Sorting by winnings puts the info text first; any other sort order puts the
                    // level text first.
                    when (item.sortedBy) {
                        GameDataSortedBy.WINNINGS -> {
                            binding.contentLayout.addView(binding.infoText)
                            binding.contentLayout.addView(binding.levelText)
                        }

                        else -> {
                            binding.contentLayout.addView(binding.levelText)
                            binding.contentLayout.addView(binding.infoText)
                        }
                    }
                }
            }
            // Applies the new player binding now rather than on the next frame, so the row is
            // measured with this item's data.
            binding.executePendingBindings()
        }
    }

    class EmptyViewHolder(
        view: View
    ) : RecyclerView.ViewHolder(view)

    class SummaryViewHolder(
        val binding: TitleBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(count: Int) {
            // The header is formatted with the item's count.
            binding.titleView.text = binding.root.context.getString(
                R.string.other_clubs_header,
                count
            )
        }
    }

    class StatsViewHolder(
        val binding: TextOnlyBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(count: Int) {
            // The hidden-items text is formatted with the item's count.
            binding.titleView.text = binding.root.context.getString(
                R.string.more_hidden_items,
                count
            )
        }
    }

    class PlayerDiffCallback : DiffUtil.ItemCallback<GameMemberListItem>() {
        // Full equality of both entries
        override fun areContentsTheSame(
            oldItem: GameMemberListItem,
            newItem: GameMemberListItem
        ): Boolean = oldItem == newItem

        // Same entry: members by player id, the other kinds by kind alone
        override fun areItemsTheSame(
            oldItem: GameMemberListItem,
            newItem: GameMemberListItem
        ): Boolean = when {
            oldItem is GameMemberListItem.Member &&
                    newItem is GameMemberListItem.Member ->
                oldItem.item.playerId == newItem.item.playerId

            // A header whose count goes from 3 to 5 still counts as the same item, so only
            // areContentsTheSame can report the change and the row is rebound in place.
            oldItem is GameMemberListItem.OtherClubsHeader &&
                    newItem is GameMemberListItem.OtherClubsHeader -> true

            oldItem is GameMemberListItem.Separator &&
                    newItem is GameMemberListItem.Separator -> true

            oldItem is GameMemberListItem.MoreHidden &&
                    newItem is GameMemberListItem.MoreHidden -> true

            else -> false
        }
    }
}
