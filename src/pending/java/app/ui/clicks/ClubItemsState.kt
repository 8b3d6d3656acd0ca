package app.ui.clicks

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.m_2
import androidx.recyclerview.widget.s_2
import app.binding.BaseBinding
import app.clubdetails.ClubDetailsItem
import app.ui.binding.AbstractAgentItemBinding
import app.ui.binding.AgentRowBinding
import app.ui.binding.CircleProfileBinding
import app.ui.binding.PlayerInfoBinding
import io.brivalia.client.ui.widget.compose.StatType

/**
 * The diff callback decides which rows rebind when a new list is submitted.
 */
public final class ClubItemsState(
  public val statType: StatType,
  public val onItemAction: (text: String, clear: Boolean) -> Unit
) : s_2<ClubDetailsItem, RecyclerView.A_2>(ItemDiffCallback()) {

  /**
   * These view types must match the cases in h. CLUB uses the full layouts and other stat types
   * use the compact ones. Any item that is not a table item falls through to 3.
   */
  public override fun e(position: Int): Int = when {
    statType == StatType.CLUB && m(position) is ClubDetailsItem.ClubDetailsTableItem -> 0
    statType == StatType.CLUB && m(position) is ClubDetailsItem.ClubDetailsTournamentItem -> 1
    statType != StatType.CLUB && m(position) is ClubDetailsItem.ClubDetailsTableItem -> 2
    else -> 3
  }

  /**
   * The holder class follows the view type from e. Full holders pass clear = false and compact
   * holders pass true. An item whose holder type does not match is left unbound.
   */
  public override fun g(holder: RecyclerView.A_2, position: Int) {
    when (val item = m(position)) {
      is ClubDetailsItem.ClubDetailsTableItem -> when {
        holder is TableItemHolder -> {
          holder.binding.setPlayerData(item)
          // The listener is reset on every bind so a recycled view reports its current item's id,
          // not an earlier one.
          holder.binding.root.setOnClickListener { onItemAction.invoke(item.tableId, false) }
        }
        holder is TableItemCompactHolder -> {
          holder.binding.setHandler(item)
          holder.binding.root.setOnClickListener { onItemAction.invoke(item.tableId, true) }
        }
      }
      is ClubDetailsItem.ClubDetailsTournamentItem -> when {
        holder is TournamentItemHolder -> {
          holder.binding.bindModel(item)
          holder.binding.root.setOnClickListener { onItemAction.invoke(item.tournamentId, false) }
        }
        holder is TournamentItemCompactHolder -> {
          holder.binding.setAgent(item)
          holder.binding.root.setOnClickListener { onItemAction.invoke(item.tournamentId, true) }
        }
      }
    }
  }

  public override fun h(parent: ViewGroup, viewType: Int): RecyclerView.A_2 {
    val inflater = LayoutInflater.from(parent.context)
    return when (viewType) {
      0 -> {
        // Inflated with attachToRoot false because RecyclerView attaches the view itself.
        TableItemHolder(BaseBinding.inflate(inflater, R.layout.player_info, parent, false, null) as PlayerInfoBinding)
      }
      1 -> {
        TournamentItemHolder(BaseBinding.inflate(inflater, R.layout.agent_row, parent, false, null) as AgentRowBinding)
      }
      2 -> {
        TableItemCompactHolder(BaseBinding.inflate(inflater, R.layout.item_dialog_table_club_stat, parent, false, null) as CircleProfileBinding)
      }
      3 -> {
        TournamentItemCompactHolder(BaseBinding.inflate(inflater, R.layout.item_dialog_tournament_club_stat, parent, false, null) as AbstractAgentItemBinding)
      }
      else -> error("Unknown view type")
    }
  }

  /**
   * View holder for an individual Table item.
   */
  public inner class TableItemHolder(
    public val binding: PlayerInfoBinding
  ) : RecyclerView.A_2(binding.root)

  /**
   * View holder for an individual Tournament item.
   */
  public inner class TournamentItemHolder(
    public val binding: AgentRowBinding
  ) : RecyclerView.A_2(binding.root)

  /**
   * View holder for an individual compact Table item.
   */
  public inner class TableItemCompactHolder(
    public val binding: CircleProfileBinding
  ) : RecyclerView.A_2(binding.root)

  /**
   * View holder for an individual compact Tournament item.
   */
  public inner class TournamentItemCompactHolder(
    public val binding: AbstractAgentItemBinding
  ) : RecyclerView.A_2(binding.root)

  public companion object {

    /**
     * Item callback for [ClubDetailsItem]s: same item by id, same contents by equality.
     */
    public class ItemDiffCallback : m_2.e_2<ClubDetailsItem>() {

      /**
       * Contents are the same only when the items are equal.
       */
      override fun a(oldItem: ClubDetailsItem, newItem: ClubDetailsItem): Boolean =
        oldItem == newItem

      /**
       * Items are the same by tableId or tournamentId. Items of different kinds are never the
       * same.
       */
      override fun b(oldItem: ClubDetailsItem, newItem: ClubDetailsItem): Boolean = when {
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
