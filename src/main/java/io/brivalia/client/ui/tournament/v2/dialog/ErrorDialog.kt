/*
 * Shows an error dialog whose body is argument-free Compose content inflated into the shared
 * container layout.
 */
package io.brivalia.client.ui.tournament.v2.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.DialogFragment
import dialogs.ErrorContent
import io.brivalia.client.R

class ErrorDialog : DialogFragment() {
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return inflater.inflate(R.layout.layout_compose_container, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The layout must contain a ComposeView with id content, or the non-null assertion throws.
        // The composition is disposed with the dialog's view tree lifecycle.
        view.findViewById<ComposeView>(R.id.content)!!
            .apply {
                setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            }
            .setContent { ErrorContent() }
    }
}
