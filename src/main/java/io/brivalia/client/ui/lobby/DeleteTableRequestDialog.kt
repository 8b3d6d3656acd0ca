/*
 * Shows a confirmation dialog for one table, named and identified by navigation arguments. The
 * view model comes from the injected factory, so injection in onCreate has to happen before
 * viewModel is first read in onViewCreated. The binding follows the view lifecycle, and each of
 * the three clickable views gets a listener built with this dialog.
 */
package io.brivalia.client.ui.lobby

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import app.ui.binding.ButtonPairBinding5
import app.lobby3.DeleteTableRetryListener
import app.extensions.appScope
import app.extensions.observeViewModel
import javax.inject.Inject
import lobbyui.DeleteTableFirstButtonListener
import app.lobby3.DeleteTableRequestDialogArgs
import app.lobby3.DeleteTableRequestDialogListener
import app.lobby3.DeleteTableRequestViewModel
import app.viewmodel.ViewModelFactory

class DeleteTableRequestDialog : DialogFragment() {

    @Inject lateinit var factory: ViewModelFactory

    /**
     * Lazy: the factory lambda runs on first access, and reading the lateinit factory before
     * injection throws.
     */
    val viewModel by viewModels<DeleteTableRequestViewModel> { factory }

    lateinit var binding: ButtonPairBinding5

    // Style resource used as the dialog theme
    override fun getTheme(): Int = 2132083891

    val args: DeleteTableRequestDialogArgs by navArgs()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        appScope().inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Null parent with attach false; the dialog attaches the returned root itself.
        binding = ButtonPairBinding5.inflate(inflater, null, false)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    @SuppressLint("SetTextI18n", "ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        observeViewModel(viewModel)
        val args = args
        // Set before the listeners are wired, so the id is in place by the time any of them can
        // fire.
        viewModel.tableId = args.tableId

        binding.run {
            captionView.text = args.tableName

            iconView.setOnClickListener(
                DeleteTableRequestDialogListener(
                    this@DeleteTableRequestDialog
                )
            )
            secondButton.setOnClickListener(
                DeleteTableRetryListener(
                    this@DeleteTableRequestDialog
                )
            )
            firstButton.setOnClickListener(
                DeleteTableFirstButtonListener(
                    this@DeleteTableRequestDialog
                )
            )
        }
    }
}
