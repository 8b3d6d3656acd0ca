package dialogs

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.tournament.latereg.TournamentCancelledDialogArgs
import io.brivalia.client.R

// The contents the tournament dialogs (io/brivalia/client/ui/tournament/v2/dialog) set in their ComposeView.

@Composable
fun ErrorContent() {
    Text(
        stringResource(R.string.error_something_went_wrong),
        color = Color.White,
        modifier = Modifier.background(Color(0xFF3A1F1F)).padding(24.dp),
    )
}

/** The cancelled tournament's name over the server's reason. */
@Composable
fun CancelledContent(args: TournamentCancelledDialogArgs) {
    Column(Modifier.background(Color(0xFF1F2A3A)).padding(24.dp)) {
        Text(args.tournamentName, color = Color.White, fontSize = 18.sp, fontWeight = FontWeight.Bold)
        Text(args.message, color = Color.White, modifier = Modifier.padding(top = 12.dp))
    }
}
