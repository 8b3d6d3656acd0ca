/*
 * Tells DiffUtil how to match lobby rows between lists. Items are the same only when both are
 * tables with equal tableId, or both are tournaments with equal tournamentId; contents are the
 * same under full data-class equality.
 */
package app.lobby3

import androidx.recyclerview.widget.DiffUtil

class LobbyItemDiffCallback : DiffUtil.ItemCallback<LobbyItem>() {

    override fun areContentsTheSame(oldItem: LobbyItem, newItem: LobbyItem) = oldItem == newItem
    override fun areItemsTheSame(oldItem: LobbyItem, newItem: LobbyItem): Boolean {
        if (oldItem is LobbyItem.TableLobbyItem && newItem is LobbyItem.TableLobbyItem) {
            if (oldItem.tableId == newItem.tableId) {
                return true
            }
        }
        if (oldItem is LobbyItem.TournamentLobbyItem && newItem is LobbyItem.TournamentLobbyItem) {
            if (oldItem.tournamentId == newItem.tournamentId) {
                return true
            }
        }
        return false
    }
}
