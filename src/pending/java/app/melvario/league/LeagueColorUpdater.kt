/*
 * Colors the balance change text in the league fragment's statistics by the first character of
 * leagueName. A leading "-" picks one color, a leading "+" another, and anything else, including
 * an empty name, a third.
 */
package app.melvario.league

import androidx.core.content.ContextCompat
import io.brivalia.client.ui.clubs.melvario.league.MelvaRioLeagueFragment

internal class LeagueColorUpdater(
    private val leagueName: String,
    private val fragment: MelvaRioLeagueFragment
) {
    public fun update() {
        // Color depends on the sign prefix of the value
        val colorRes = when {
            leagueName.startsWith("-") -> 2131035065
            leagueName.startsWith("+") -> 2131035066
            else -> 2131035085
        }
        // requireContext throws IllegalStateException if the fragment is not attached when update
        // runs.
        fragment.binding.leagueDetails.statistics.balanceChange
            .setTextColor(ContextCompat.getColor(fragment.requireContext(), colorRes))
    }
}
