/*
 * Shows the prize-fund heading at the top start of the awards list, or a shimmer placeholder in
 * the same spot while loading.
 */
package app.ui.members

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.tournament.TournamentAwardUiState
import io.brivalia.client.R
import app.obralor.OutlinedText

@Composable
fun HeaderItemContent(isLoading: Boolean, uiState: TournamentAwardUiState) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        contentAlignment = Alignment.TopStart,
    ) {
        if (!isLoading) {
            // The prize fund is passed as the argument of the string resource, so uiState is read
            // only once loading has ended.
            OutlinedText(text = stringResource(R.string.tournament_awards_prize_fund, uiState.prizeFund), fontSize = 20.sp)
        } else {
            shimmerBlock(height = 30, width = 150)
        }
    }
}
