package dialogs

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.setFragmentResult
import app.tournament.latereg.MessageDialog
import app.tournament.latereg.TournamentCancelledDialogArgs
import io.brivalia.client.R
import io.brivalia.client.ui.table.helper.CallbackAction

// The contents the tournament dialogs (io/brivalia/client/ui/tournament/v2/dialog) set in their ComposeView.

@Composable
fun ErrorContent() {
    Text(
        stringResource(R.string.error_something_went_wrong),
        color = Color.White,
        modifier = Modifier.background(Color(0xFF3A1F1F)).padding(24.dp),
    )
}

/** The cancelled-tournament card (`MessageDialog`: the reason with the tournament's name marked); its icon closes the dialog. */
@Composable
fun CancelledContent(args: TournamentCancelledDialogArgs) {
    val dialog = FragmentManager.findFragment<DialogFragment>(LocalView.current)
    MessageDialog(args.tournamentName, args.message) { dialog.dismiss() }
}

/**
 * Unregistering asks first: "yes" hands the lobby host the confirmation result it listens for
 * (ConfirmationResultListener), then both answers close the dialog that shows this content.
 */
@Composable
fun ConfirmUnregContent() {
    val dialog = FragmentManager.findFragment<DialogFragment>(LocalView.current)
    Column(Modifier.background(Color(0xFF1F2A3A)).padding(24.dp)) {
        Text(stringResource(R.string.tournament_unregister_caption), color = Color.White)
        Row(Modifier.padding(top = 12.dp)) {
            TextButton(onClick = { dialog.dismiss() }) {
                Text(stringResource(R.string.tournament_unregister_no), color = Color.White)
            }
            TextButton(onClick = {
                // CallbackAction kind 1: the confirmation result, then the dialog closes.
                CallbackAction(1, dialog).invoke()
            }) {
                Text(stringResource(R.string.tournament_unregister_yes), color = Color.White)
            }
        }
    }
}
