/*
 * Shows a league head a row of club and league tab buttons. It reads the user's role from
 * memberDetailsFlow and the current tab from memberStateFlow. A tap writes its tab into
 * selectedMemberState, and the view model exposes the selected tab back through memberStateFlow.
 */
package io.brivalia.client.ui.gamedata.memberdetails

import androidx.compose.foundation.layout.Row
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import app.melvario.memberdetails.GameMemberDetailsViewModel
import io.brivalia.client.R
import io.brivalia.client.repo.UserRole
import io.brivalia.client.ui.widget.compose.MembersTab

/**
 * The game member details sheet's Compose content:
 * a league head's club and league tabs, which pick the statistics the sheet shows (`selectedMemberState`).
 */
@Composable
fun MemberDetailsScreen(viewModel: GameMemberDetailsViewModel) {
    // This starts as null until the flow emits, so nothing is drawn on the first frame.
    val role = viewModel.memberDetailsFlow.collectAsState(null).value
    val selected = viewModel.memberStateFlow.collectAsState().value
    // Any other role, including that initial null, returns before the row is drawn.
    if (role != UserRole.LEAGUE_HEAD) return
    Row {
        // There is one button per MembersTab entry, in declaration order; CLUB gets the club label
        // and every other entry gets the league title.
        MembersTab.entries.forEach { tab ->
            TextButton(onClick = { viewModel.selectedMemberState.value = tab }) {
                // The current tab is bold and the others are normal weight.
                Text(
                    stringResource(if (tab == MembersTab.CLUB) R.string.club else R.string.party_league_title),
                    fontWeight = if (tab == selected) FontWeight.Bold else FontWeight.Normal,
                )
            }
        }
    }
}
