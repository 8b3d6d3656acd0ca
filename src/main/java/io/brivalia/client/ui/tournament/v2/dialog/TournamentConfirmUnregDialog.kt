/*
 * Shows a dialog that asks the user to confirm unregistering, with Compose content that takes no
 * arguments. The app scope injects into the dialog in onCreate, before its view exists.
 */
package io.brivalia.client.ui.tournament.v2.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.DialogFragment
import dialogs.ConfirmUnregContent
import app.extensions.appScope
import io.brivalia.client.R

class TournamentConfirmUnregDialog : DialogFragment() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        appScope().injectTournamentConfirmUnregDialog(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // attachToRoot is false because the dialog fragment adds the returned view itself.
        return inflater.inflate(R.layout.layout_compose_container, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Throws if the container layout lacks a ComposeView with id content.
        view.findViewById<ComposeView>(R.id.content)!!
            .apply {
                setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            }
            .setContent { ConfirmUnregContent() }
    }

    companion object
}
