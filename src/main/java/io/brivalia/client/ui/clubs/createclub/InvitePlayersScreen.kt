package io.brivalia.client.ui.clubs.createclub

import android.content.Intent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import app.invite.InvitePlayersContent
import app.invite.InvitePlayersDirections
import app.invite.InvitePlayersViewModel
import io.brivalia.client.R
import io.brivalia.client.ui.util.Toast

/**
 * The invite sheet's content (it reads the view model's club name and hands on three callbacks): close goes on to the
 * host, after the skip event when onboarding (its close lambda); invite shares the invite text; a copied name says so.
 */
@Composable
internal fun InvitePlayersScreen(viewModel: InvitePlayersViewModel) {
    val clubName by viewModel.clubName.collectAsState()
    val context = LocalContext.current
    val inviteText = stringResource(R.string.invite_to_club_text)
    val copiedText = stringResource(R.string.user_info_id_copied)
    InvitePlayersContent(
        onDismiss = {
            if (viewModel.isOnboarding) viewModel.close()
            viewModel.setDialogRequest(InvitePlayersDirections.ActionInvitePlayersToHost())
        },
        onInvitePlayersClick = {
            val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, inviteText)
            context.startActivity(Intent.createChooser(send, null))
        },
        clubName = clubName,
        coroutineScope = rememberCoroutineScope(),
        clipboard = LocalClipboardManager.current,
        onClubNameCopied = { viewModel.showToast(Toast(copiedText)) },
    )
}
