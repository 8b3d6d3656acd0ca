/*
 * Shows a RecyclerView list of ClubListItem rows. The item's class picks an int view type,
 * onCreateViewHolder inflates the matching binding and holder for that int, and onBindViewHolder
 * pushes the item into that holder. ClubLeague rows wire three views to the constructor callbacks,
 * passing the club id and, for the root view, also the club name. Header rows only set binding
 * variables, while shimmer and empty-footer rows are static. viewTypes, getItemViewType and
 * onCreateViewHolder must stay in step, because the int type is only an index into that list.
 */
package app.melvario.league

import app.ui.binding.EmptyStateBinding
import app.ui.binding.ToolbarActionsBinding
import app.ui.binding.TextItemBinding
import app.ui.binding.CounterBinding
import app.ui.binding.LabelBinding3
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import league.clubs.ActionInvoker

internal class ClubListAdapter(
    actionHandler: ActionInvoker,
    // The types ClubIdHandler, LeagueMessageHandler and ClubNameHandler implement.
    private val clickListener: (Any) -> Any,
    private val filterListener: (Any) -> Unit,
    private val sortListener: (Any, Any) -> Unit,
) : ListAdapter<ClubListItem, RecyclerView.ViewHolder>(LeagueListDiffCallback()) {


    /**
     * The order here defines the view type ints, so HeaderClub is 2 and ClubShimmer is 4, and
     * onCreateViewHolder reads the same index back. A new ClubListItem subtype must be added here
     * as well as to both when blocks.
     */
    private val viewTypes = listOf(
        ClubListItem.ClubLeague::class.java,
        ClubListItem.HeaderNew::class.java,
        ClubListItem.HeaderClub::class.java,
        ClubListItem.FooterEmpty::class.java,
        ClubListItem.ClubShimmer::class.java
    )

    /**
     * indexOf compares Class objects, so each item maps by its exact runtime class; a HeaderNew
     * item returns 1.
     */
    override fun getItemViewType(position: Int): Int =
        viewTypes.indexOf(getItem(position).javaClass)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Each cast holds only because onCreateViewHolder built this holder from the viewTypes
        // index of the same item class.
        when (val item = getItem(position)) {
            is ClubListItem.ClubLeague -> {
                (holder as ClubLeagueHolder).bind(item)
            }

            is ClubListItem.HeaderClub -> (holder as HeaderClubHolder).bind(item)

            is ClubListItem.HeaderNew -> (holder as HeaderNewHolder).bind(item)

            is ClubListItem.ClubShimmer, is ClubListItem.FooterEmpty -> {
                // static layouts, nothing to bind
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder =
        when (viewTypes[viewType]) {
            // attachToParent is false because RecyclerView adds the row view to the parent itself.
            ClubListItem.ClubLeague::class.java -> {
                ClubLeagueHolder(
                    ToolbarActionsBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }

            ClubListItem.HeaderNew::class.java -> {
                HeaderNewHolder(
                    CounterBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }

            ClubListItem.HeaderClub::class.java -> {
                HeaderClubHolder(
                    LabelBinding3.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }

            ClubListItem.FooterEmpty::class.java -> FooterHolder(
                TextItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent
                ).root
            )

            ClubListItem.ClubShimmer::class.java -> {
                ShimmerHolder(
                    EmptyStateBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    ).root
                )
            }

            else -> error("Incorrect view type: $viewType")
        }

    /**
     * The holders are inner classes, so ClubLeagueHolder can reach the adapter's listener fields.
     */
    abstract inner class BaseHolder(view: View) : RecyclerView.ViewHolder(view)

    inner class ClubLeagueHolder(private val binding: ToolbarActionsBinding) : BaseHolder(binding.root) {

        /**
         * Listeners are set again on every bind, so a recycled holder always reports the id of the
         * item it now shows, not an earlier one.
         */
        fun bind(item: ClubListItem.ClubLeague) {
            binding.setMenuState(item)
            binding.backButton.setOnClickListener { clickListener(item.id) }
            binding.closeButton.setOnClickListener { filterListener(item.id) }
            binding.root.setOnClickListener { sortListener(item.id, item.clubName) }
            // Applies the bound values now instead of on the next frame, so a reused row doesn't
            // briefly show the previous item.
            binding.executePendingBindings()
        }
    }

    inner class FooterHolder(
        view: View
    ) : BaseHolder(view)

    inner class HeaderNewHolder(private val binding: CounterBinding) : BaseHolder(binding.root) {
        fun bind(item: ClubListItem.HeaderNew) {
            binding.counter = item.count
            binding.executePendingBindings()
        }
    }

    inner class HeaderClubHolder(private val binding: LabelBinding3) : BaseHolder(binding.root) {
        fun bind(item: ClubListItem.HeaderClub) {
            binding.item = item
            binding.executePendingBindings()
        }
    }

    inner class ShimmerHolder(view: View) : BaseHolder(view)
}
