/*
 * Lays out the top three award places as a podium: three equal-width columns in one row, with
 * first place in the middle and second and third on either side. Each column passes the same
 * compact, finished-tournament, loading and enabled flags to memberRow. Only the place data and
 * the medal drawable differ between columns.
 */
package app.ui.members

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.tournament.TournamentAwardUiState
import io.brivalia.client.R

@Composable
fun ButtonRowItemContent(
    uiState: TournamentAwardUiState,
    isLoading: Boolean,
    compact: Boolean,
    enabled: Boolean
) {
    Row(
        Modifier
            .fillMaxWidth()
            .padding(vertical = 40.dp), verticalAlignment = Alignment.CenterVertically
    ) {
        // The 40.dp top padding on the two side columns, which the middle column lacks, is what
        // sets second and third lower than first.
        Box(modifier = Modifier
            .weight(1f)
            .padding(start = 8.dp, top = 40.dp, end = 8.dp)) {
            memberRow(
                uiState.secondPlace,
                painterResource(id = R.drawable.second_place_medal),
                compact,
                uiState.isFinishedTournament,
                isLoading,
                enabled
            )
        }
        // First place uses default_medal rather than a drawable named for its place.
        Box(modifier = Modifier
            .weight(1f)) {
            memberRow(
                uiState.firstPlace,
                painterResource(id = R.drawable.default_medal),
                compact,
                uiState.isFinishedTournament,
                isLoading,
                enabled
            )
        }
        Box(modifier = Modifier
            .weight(1f)
            .padding(start = 8.dp, top = 40.dp, end = 8.dp)) {
            memberRow(
                uiState.thirdPlace,
                painterResource(id = R.drawable.third_place_medal),
                compact,
                uiState.isFinishedTournament,
                isLoading,
                enabled
            )
        }
    }
}
