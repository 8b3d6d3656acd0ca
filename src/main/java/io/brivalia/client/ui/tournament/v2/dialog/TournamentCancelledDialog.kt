/*
 * Shows a tournament-cancelled dialog whose Compose content is built from the navigation arguments
 * it was opened with.
 */
package io.brivalia.client.ui.tournament.v2.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.navArgs
import dialogs.CancelledContent
import app.tournament.latereg.TournamentCancelledDialogArgs
import io.brivalia.client.R

class TournamentCancelledDialog : DialogFragment() {
    /**
     * Read from the fragment's arguments on first access, which happens when the content is first
     * composed, so the dialog has to be opened with its arguments.
     */
    private val args by navArgs<TournamentCancelledDialogArgs>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.layout_compose_container, container, false)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        view.findViewById<ComposeView>(R.id.content)!!
            .apply {
                // Disposal follows the view tree's lifecycle, so the content is torn down together
                // with the dialog's view.
                setViewCompositionStrategy(
                    ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
                )
            }
            .setContent { CancelledContent(args) }
    }
}
