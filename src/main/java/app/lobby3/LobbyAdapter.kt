/*
 * Shows a mixed list of table and tournament lobby rows in a RecyclerView, and uses
 * LobbyItemDiffCallback to diff each submitted list. getItemViewType maps an item's class to its
 * index in itemTypes, and onCreateViewHolder maps that index back to a class to inflate the
 * matching binding. onBindViewHolder then casts the holder by item type, so these three methods
 * must stay in step. Each bind replaces the row's click listeners, which route to the four
 * callbacks passed to the constructor.
 */
package app.lobby3

import app.lobby2.LobbyItemOrCountHandler
import app.lobby2.SeatActionMapper
import app.lobby2.SeatFragmentBinder
import app.lobby2.TournamentClickHandler
import app.ui.binding.ActionPanelBinding3
import app.ui.binding.StatsRowBinding2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

class LobbyAdapter(
        @JvmField val onTableSelected: LobbyItemOrCountHandler,
        val onTableAction: SeatActionMapper,
        val onTournamentSelected: TournamentClickHandler,
        val onTournamentAction: SeatFragmentBinder
) : ListAdapter<LobbyItem, LobbyAdapter.BaseViewHolder>(LobbyItemDiffCallback()) {

    /**
     * Order matters here, because a class's index in this list is its view type number; a
     * TournamentLobbyItem, for example, gets type 1.
     */
    private val itemTypes = listOf(
            LobbyItem.TableLobbyItem::class.java,
            LobbyItem.TournamentLobbyItem::class.java
    )

    override fun getItemViewType(position: Int) = itemTypes.indexOf(getItem(position).javaClass)

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) = when (val item = getItem(position)) {
        is LobbyItem.TableLobbyItem -> (holder as TableViewHolder).bind(item)
        is LobbyItem.TournamentLobbyItem -> (holder as TournamentViewHolder).bind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // viewType comes from getItemViewType, so 0 inflates a table row and 1 inflates a
        // tournament row.
        return when (itemTypes[viewType]) {
            LobbyItem.TableLobbyItem::class.java -> TableViewHolder(
                    StatsRowBinding2.inflate(LayoutInflater.from(parent.context), parent, false)
            )
            LobbyItem.TournamentLobbyItem::class.java -> TournamentViewHolder(
                    ActionPanelBinding3.inflate(LayoutInflater.from(parent.context), parent, false)
            )
            else -> throw IllegalStateException("Incorrect view type: $viewType")
        }
    }

    sealed class BaseViewHolder(view: View) : RecyclerView.ViewHolder(view)

    inner class TableViewHolder(val binding: StatsRowBinding2) : BaseViewHolder(binding.root) {

        fun bind(item: LobbyItem.TableLobbyItem) {
            binding.setStats(item)
            binding.root.setOnClickListener(TableSelectListener(this@LobbyAdapter, item))
            // Applies the pending binding now, so the row shows this item before it is drawn
            // instead of one frame later.
            binding.executePendingBindings()
            binding.iconEnd.setOnClickListener { onTableAction(item) }
        }
    }

    inner class TournamentViewHolder(val binding: ActionPanelBinding3) : BaseViewHolder(binding.root) {

        fun bind(item: LobbyItem.TournamentLobbyItem) {
            binding.setItem(item)
            binding.root.setOnClickListener { onTournamentSelected(item) }
            binding.primaryButton.setOnClickListener { onTournamentAction(item) }
            binding.secondaryButton.setOnClickListener { onTournamentAction(item) }
            binding.iconView.setOnClickListener { onTournamentAction(item) }
            // Global tournaments hide the local-only button
            if (item.isGlobal) {
                binding.iconView.visibility = View.GONE
            } else {
                // Visibility is reset on every bind because a recycled holder may still be GONE
                // from a global tournament bound earlier.
                binding.iconView.visibility = View.VISIBLE
            }
            binding.executePendingBindings()
        }
    }
}
