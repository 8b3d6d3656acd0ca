/*
 * Shows a full-screen dialog with a single action button whose label comes from a view model built
 * on the game session for the navigation argument's game address. Injection and the non-cancelable
 * flag are set in onCreate. The view is inflated and wired in onCreateView, where the view model
 * is first created. A click is handled by a QueueClickListener built with kind 0 and this dialog.
 */
package io.brivalia.client.ui.table.dialog.queue

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import app.ui.binding.ButtonTextBinding2
import app.viewmodel.ProviderViewModelFactory
import app.extensions.appScope
import io.brivalia.client.R
import javax.inject.Inject
import app.queue.GameSessionFactory
import app.queue.GameSessionLookup
import app.queue.QueueClickListener
import app.queue.QueueReserveTipsDialogArgs
import app.queue.QueueReserveTipsViewModel

class QueueReserveTipsDialog : DialogFragment() {
    /**
     * Set by injectQueueReserveTipsDialog in onCreate, and reading it earlier throws.
     */
    @Inject lateinit var factory: GameSessionFactory

    private lateinit var binding: ButtonTextBinding2
    private val navArgs by navArgs<QueueReserveTipsDialogArgs>()

    /**
     * The view model needs navArgs and the injected factory, so it is valid only
     * after onCreate.
     */
    private val viewModel by viewModels<QueueReserveTipsViewModel> { ProviderViewModelFactory(GameSessionLookup(factory, navArgs.gameAddress)) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated against the container without attaching, so the fragment adds the root itself.
        binding = ButtonTextBinding2.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.actionButton.setOnClickListener(QueueClickListener(0, this))
        // The first viewModel access, which runs after onCreate has injected factory.
        binding.setButtonLabel(viewModel)
        return binding.root
    }

    /**
     * DialogFragment reads this theme when it creates the dialog window.
     */
    override fun getTheme() = R.style.MainAppTheme_Dialog_Fullscreen

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        appScope().injectQueueReserveTipsDialog(this)
        // With isCancelable false, neither back presses nor outside touches dismiss the dialog.
        isCancelable = false
    }
}
