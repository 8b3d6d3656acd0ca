package io.brivalia.client.ui.auth.galnotix

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.DialogFragment
import io.brivalia.client.R
import app.galnotix.GalnoTixContent
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The multi-login notice (`action_global_showGalnoTixDialog`): the message it is opened with and a
 * button that dismisses it with the logout result. Its callers: `NavigationActions.GalnoTixDialogAction`,
 * `GalnoTixContent`, `GalnoTixDismissAction`.
 */
class GalnoTixDialog : DialogFragment() {
    /** The text the content shows: the navigation's "message". */
    @JvmField
    val state = MutableStateFlow("")

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        state.value = requireArguments().getString("message").orEmpty()
        // Only the button leaves it: its result takes the signed-out user to the welcome screen.
        isCancelable = false
        return ComposeView(requireContext()).apply {
            // The card's texts are white (OutlinedText): it stands on the lobby page's dark colour, not the window's white.
            setBackgroundResource(R.drawable.bg_lobby_page)
            setContent(@Suppress("UNCHECKED_CAST") (GalnoTixContent(this@GalnoTixDialog) as @Composable () -> Unit))
        }
    }
}
