/*
 * Shows a confirmation dialog for one tournament, named and identified by navigation arguments.
 * Its view model is built through a FactoryProvider created with kind 1 and this dialog, and it is
 * resolved lazily on first use in onViewCreated, after onCreate has run injection. The layout is
 * bound to the view lifecycle, and the tournament id is handed to the view model. The icon and
 * both buttons then get listeners that each take a number and this dialog.
 */
package io.brivalia.client.ui.lobby

import actions.DetailsClickListener
import actions.ExitClickListener
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import app.tournament.tables.FactoryProvider
import app.ui.binding.ImageButtonsBinding
import app.extensions.appScope
import app.extensions.observeViewModel
import app.followinfo.CancelButtonClickListener
import javax.inject.Inject
import app.lobby3.DeleteTournamentRequestDialogArgs
import app.lobby3.DeleteTournamentViewModel
import app.viewmodel.ViewModelFactory

class DeleteTournamentRequestDialog : DialogFragment() {

    @Inject lateinit var factory: ViewModelFactory

    @Suppress("UNCHECKED_CAST")
    val viewModel by viewModels<DeleteTournamentViewModel>(factoryProducer = FactoryProvider(1, this) as () -> ViewModelProvider.Factory)

    lateinit var binding: ImageButtonsBinding

    // Style resource used as the dialog theme
    override fun getTheme(): Int = 2132083891

    val args: DeleteTournamentRequestDialogArgs by navArgs()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        appScope().inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ImageButtonsBinding.inflate(inflater, null, false)
        // Ties data-bound values to the view lifecycle so observers stop once the view is
        // destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    @SuppressLint("SetTextI18n", "ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        observeViewModel(viewModel)
        val args = args
        viewModel.tournamentId = args.tournamentId

        binding.run {
            titleView.text = args.tournamentName

            iconView.setOnClickListener(
                CancelButtonClickListener(
                    1,
                    this@DeleteTournamentRequestDialog
                )
            )
            secondButton.setOnClickListener(
                DetailsClickListener(
                    2,
                    this@DeleteTournamentRequestDialog
                )
            )
            firstButton.setOnClickListener(
                ExitClickListener(
                    1,
                    this@DeleteTournamentRequestDialog
                )
            )
        }
    }
}
