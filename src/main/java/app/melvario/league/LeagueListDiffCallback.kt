/*
 * Tells DiffUtil how to match rows of the club league list. Any two header, footer or shimmer
 * items of the same variant count as the same row. ClubLeague rows match only on equal id. Items
 * of different variants never match, so swapping a shimmer for a league row is reported as a
 * removal plus an insertion.
 */
package app.melvario.league

import androidx.recyclerview.widget.DiffUtil
import app.melvario.league.ClubListItem.ClubLeague
import app.melvario.league.ClubListItem.ClubShimmer
import app.melvario.league.ClubListItem.FooterEmpty
import app.melvario.league.ClubListItem.HeaderClub
import app.melvario.league.ClubListItem.HeaderNew

internal class LeagueListDiffCallback : DiffUtil.ItemCallback<ClubListItem>() {
    public override fun areItemsTheSame(
        oldItem: ClubListItem,
        newItem: ClubListItem
    ): Boolean {
        // Single-instance items match by type, leagues match by id.
        return when {
            oldItem is HeaderNew && newItem is HeaderNew -> {
                return true
            }
            oldItem is HeaderClub && newItem is HeaderClub -> {
                return true
            }
            oldItem is FooterEmpty && newItem is FooterEmpty -> {
                return true
            }
            oldItem is ClubShimmer && newItem is ClubShimmer -> {
                return true
            }
            oldItem is ClubLeague && newItem is ClubLeague -> {
                // Two leagues with the same id count as one row even if other fields differ, and
                // areContentsTheSame then decides whether that row changed.
                oldItem.id == newItem.id
            }
            else -> false
        }
    }

    public override fun areContentsTheSame(
        oldItem: ClubListItem,
        newItem: ClubListItem
    ): Boolean {
        // Once identity matches, whatever equals compares decides whether DiffUtil reports the row
        // as changed and rebinds it.
        return oldItem == newItem
    }
}
