/*
 * Shows a dialog whose layout is bound to a view model built by an injected factory. onCreate
 * injects dependencies first, then onCreateView inflates the binding and hands it the view model,
 * and onViewCreated starts observing that same view model.
 */
package io.brivalia.client.ui.clubs.melvario.members

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import app.melvario.creditchips.ClubViewModelFactory
import app.melvario.creditchips.CreditChipsToNewPlayerDialogArgs
import app.melvario.creditchips.CreditChipsToNewPlayerDialogViewModel
import app.ui.binding.LoginFormBinding6 as CreditChipsToNewPlayerDialogBinding
import app.extensions.appScope
import app.extensions.observeViewModel
import io.brivalia.client.R
import javax.inject.Inject

class CreditChipsToNewPlayerDialog : DialogFragment() {

    @Inject
    lateinit var factory: ClubViewModelFactory

    private lateinit var binding: CreditChipsToNewPlayerDialogBinding
    /**
     * Created lazily on first access, so the factory must already be injected; onCreate does this
     * before onCreateView first reads the view model.
     */
    private val viewModel by viewModels<CreditChipsToNewPlayerDialogViewModel> { factory }

    private val args by navArgs<CreditChipsToNewPlayerDialogArgs>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = CreditChipsToNewPlayerDialogBinding.inflate(inflater)
            .apply {
                // Ties binding updates to the view's lifecycle, so they stop when the view is
                // destroyed even if the fragment lives on.
                lifecycleOwner = viewLifecycleOwner
                setState(this@CreditChipsToNewPlayerDialog.viewModel)
            }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeViewModel(viewModel)
    }

    /**
     * Supplies the style resource the dialog window is created with.
     */
    override fun getTheme(): Int = R.style.CreditChipsToNewPlayerDialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        appScope().injectCreditChipsToNewPlayerDialog(this)
    }
}
