package app.ui.clicks

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.clubdetails.ClubDetailsItem
import app.ui.binding.AbstractAgentItemBinding
import app.ui.binding.AgentRowBinding
import app.ui.binding.CircleProfileBinding
import app.ui.binding.PlayerInfoBinding4
import io.brivalia.client.R
import io.brivalia.client.ui.widget.compose.StatType

/**
 * The diff callback decides which rows rebind when a new list is submitted.
 */
public final class ClubItemsState(
  public val statType: StatType,
  public val onItemAction: (text: String, clear: Boolean) -> Unit
) : ListAdapter<ClubDetailsItem, RecyclerView.ViewHolder>(ItemDiffCallback()) {

  /**
   * These view types must match the cases in onCreateViewHolder. CLUB uses the full layouts and other stat types
   * use the compact ones. Any item that is not a table item falls through to 3.
   */
  public override fun getItemViewType(position: Int): Int = when {
    statType == StatType.CLUB && getItem(position) is ClubDetailsItem.ClubDetailsTableItem -> 0
    statType == StatType.CLUB && getItem(position) is ClubDetailsItem.ClubDetailsTournamentItem -> 1
    statType != StatType.CLUB && getItem(position) is ClubDetailsItem.ClubDetailsTableItem -> 2
    else -> 3
  }

  /**
   * The holder class follows the view type from getItemViewType. Table rows pass false and tournament rows true
   * (the game data sheet's isTournament). An item whose holder type does not match is left unbound.
   */
  public override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    when (val item = getItem(position)) {
      is ClubDetailsItem.ClubDetailsTableItem -> when {
        holder is TableItemHolder -> {
          holder.binding.setPlayerData(item)
          // The listener is reset on every bind so a recycled view reports its current item's id,
          // not an earlier one.
          holder.binding.root.setOnClickListener { onItemAction.invoke(item.tableId, false) }
        }
        holder is TableItemCompactHolder -> {
          holder.binding.setHandler(item)
          holder.binding.root.setOnClickListener { onItemAction.invoke(item.tableId, false) }
        }
      }
      is ClubDetailsItem.ClubDetailsTournamentItem -> when {
        holder is TournamentItemHolder -> {
          holder.binding.bindModel(item)
          holder.binding.root.setOnClickListener { onItemAction.invoke(item.tournamentId, true) }
        }
        holder is TournamentItemCompactHolder -> {
          holder.binding.setAgent(item)
          holder.binding.root.setOnClickListener { onItemAction.invoke(item.tournamentId, true) }
        }
      }
    }
  }

  public override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    val inflater = LayoutInflater.from(parent.context)
    return when (viewType) {
      0 -> {
        // Inflated with attachToRoot false because RecyclerView attaches the view itself.
        TableItemHolder(DataBindingUtil.inflate(inflater, R.layout.club_details_member_table_item, parent, false))
      }
      1 -> {
        TournamentItemHolder(DataBindingUtil.inflate(inflater, R.layout.club_details_member_tournament_item, parent, false))
      }
      2 -> {
        TableItemCompactHolder(DataBindingUtil.inflate(inflater, R.layout.club_details_member_table_item_league, parent, false))
      }
      3 -> {
        TournamentItemCompactHolder(DataBindingUtil.inflate(inflater, R.layout.club_details_member_tournament_item_league, parent, false))
      }
      else -> error("Unknown view type")
    }
  }

  /**
   * View holder for an individual Table item.
   */
  public inner class TableItemHolder(
    public val binding: PlayerInfoBinding4
  ) : RecyclerView.ViewHolder(binding.root)

  /**
   * View holder for an individual Tournament item.
   */
  public inner class TournamentItemHolder(
    public val binding: AgentRowBinding
  ) : RecyclerView.ViewHolder(binding.root)

  /**
   * View holder for an individual compact Table item.
   */
  public inner class TableItemCompactHolder(
    public val binding: CircleProfileBinding
  ) : RecyclerView.ViewHolder(binding.root)

  /**
   * View holder for an individual compact Tournament item.
   */
  public inner class TournamentItemCompactHolder(
    public val binding: AbstractAgentItemBinding
  ) : RecyclerView.ViewHolder(binding.root)

  public companion object {

    /**
     * Item callback for [ClubDetailsItem]s: same item by id, same contents by equality.
     */
    public class ItemDiffCallback : DiffUtil.ItemCallback<ClubDetailsItem>() {

      /**
       * Contents are the same only when the items are equal.
       */
      override fun areContentsTheSame(oldItem: ClubDetailsItem, newItem: ClubDetailsItem): Boolean =
        oldItem == newItem

      /**
       * Items are the same by tableId or tournamentId. Items of different kinds are never the
       * same.
       */
      override fun areItemsTheSame(oldItem: ClubDetailsItem, newItem: ClubDetailsItem): Boolean = when {
        oldItem is ClubDetailsItem.ClubDetailsTableItem && newItem is ClubDetailsItem.ClubDetailsTableItem -> {
          oldItem.tableId == newItem.tableId
        }
        oldItem is ClubDetailsItem.ClubDetailsTournamentItem && newItem is ClubDetailsItem.ClubDetailsTournamentItem -> {
          oldItem.tournamentId == newItem.tournamentId
        }
        else -> false
      }
    }
  }
}
