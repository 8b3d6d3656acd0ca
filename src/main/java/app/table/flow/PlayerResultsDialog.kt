package app.table.flow

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.extensions.TimeFormatter
import io.brivalia.client.R

/**
 * The hero's tournament result over the table (`TournamentResultContent` shows it): the
 * tournament, the hero's place (final when no re-entry is offered), the prize when there is one, late registration
 * while it is open, and three buttons: close (`onLobby`), the tournament's lobby (`onChange`), leave the table (`onLeave`).
 */
@Composable
fun PlayerResultsDialog(
    place: Int,
    amount: Long,
    isFinal: Boolean,
    lateRegEnabled: Boolean,
    tournamentIsDead: Boolean,
    tournamentName: String,
    onLobby: () -> Any?,
    onChange: () -> Any?,
    onLeave: () -> Any?,
) {
    // Closed, it stays away for this result (the lobby click lowers the table's shown flag too).
    var closed by remember(place, tournamentName) { mutableStateOf(false) }
    if (closed) return
    Column(
        Modifier.background(Color(0xEE1E2430), RoundedCornerShape(15.dp)).padding(20.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(tournamentName, color = Color.White, fontSize = 18.sp)
        Text(stringResource(if (isFinal) R.string.tournament_result_place_final else R.string.tournament_result_place, place),
            color = Color.White, fontSize = 16.sp, modifier = Modifier.padding(top = 12.dp))
        if (amount > 0) Text(stringResource(R.string.tournament_result_prize, TimeFormatter.format(amount)), color = Color(0xFFF0C419))
        if (lateRegEnabled && !tournamentIsDead) Text(stringResource(R.string.tournament_result_late_reg), color = Color(0xFF9FB3C8))
        TextButton(onClick = { closed = true; onLobby() }) { Text(stringResource(R.string.tournament_result_close), color = Color.White) }
        TextButton(onClick = { onChange() }) { Text(stringResource(R.string.tournament_result_lobby), color = Color(0xFF4FC3F7)) }
        TextButton(onClick = { onLeave() }) { Text(stringResource(R.string.tournament_result_leave), color = Color(0xFFFF8A80)) }
    }
}
