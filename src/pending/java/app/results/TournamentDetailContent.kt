/*
 * Composable screen body for a tournament detail view, drawn by calling invoke. A gradient
 * background hosts a scrolling column that renders one of two layouts: a placeholder built from
 * TournamentDetailViewModel.EMPTY_TOURNAMENT, or the loaded tournament. Both layouts end with the
 * footer. The flows and flags passed in are forwarded to ResultScreens helpers: clockFlow feeds
 * the status line of a loaded tournament, statusFlow the details section, and isHighlighted the
 * summary card's loading state.
 */
package app.results

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.unit.dp
import app.obralor.ScreenFooter
import app.obralor.ToastPaletteColors
import app.formatting.DateFilters
import app.tournament.TournamentDetailData
import java.util.Date
import kotlinx.coroutines.flow.s0_2
import x.p0_2

class TournamentDetailContent(
    val state: p0_2,
    val isPlaceholder: Boolean,
    val tournament: TournamentDetailData?,
    val isHighlighted: Boolean,
    val statusFlow: s0_2,
    val clockFlow: s0_2,
    val timeZoneId: String,
) {

    @Composable
    operator fun invoke() {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(Brush.verticalGradient(ToastPaletteColors.primaryColors)),
        ) {
            Box(modifier = Modifier.fillMaxSize()) {
                // The 40dp top padding and the scrolling apply to everything below, including the
                // footer. The scroll position is read from state.
                Column(
                    modifier = Modifier
                        .padding(top = 40.dp)
                        .verticalScroll(state),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // Copied into a local so the null check in the when lets the else branch use
                    // it as non-null.
                    val currentTournament = tournament
                    when {
                        // Without loaded data the screen shows the empty tournament as a placeholder
                        isPlaceholder || currentTournament == null -> {
                            ResultScreens.showDivider()
                            ResultScreens.showActions()
                            val placeholder = TournamentDetailViewModel.EMPTY_TOURNAMENT
                            // Prize fund and start time are passed as empty strings instead of
                            // being read from the placeholder data.
                            ResultScreens.showSummaryCard(
                                tournamentData = placeholder,
                                prizeFund = "",
                                startTime = "",
                                showPlaceholder = isPlaceholder,
                                loading = isHighlighted,
                            )
                            ResultScreens.showDetails(
                                tournamentData = placeholder,
                                statusFlow = statusFlow,
                                showPlaceholders = isPlaceholder,
                            )
                        }

                        else -> {
                            // Only the loaded branch shows the status line and header, and the
                            // status line is fed clockFlow rather than statusFlow.
                            ResultScreens.showStatus(
                                statusFlow = clockFlow,
                                status = currentTournament.getTournamentStatus(),
                            )
                            ResultScreens.showHeader(
                                name = currentTournament.getName(),
                                timeZoneId = timeZoneId,
                                registered = currentTournament.isHeroRegistered(),
                            )
                            ResultScreens.showSummaryCard(
                                tournamentData = currentTournament,
                                prizeFund = currentTournament.getPrizeFund(),
                                startTime = DateFilters.format(
                                    Date(currentTournament.getStartAtMs()),
                                    "dd MMM HH:mm",
                                ),
                                showPlaceholder = isPlaceholder,
                                loading = isHighlighted,
                            )
                            ResultScreens.showDetails(
                                tournamentData = currentTournament,
                                statusFlow = statusFlow,
                                showPlaceholders = isPlaceholder,
                            )
                        }
                    }
                    ScreenFooter()
                }
            }
        }
    }
}
