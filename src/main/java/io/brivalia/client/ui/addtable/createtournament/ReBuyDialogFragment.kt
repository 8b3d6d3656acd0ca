/*
 * Shows a dialog bound to a RebuyDialogViewModel, which is built from the navigation arguments
 * through an injected factory. onCreate must inject before the view model is first read, because
 * the delegate uses viewModelFactory when onCreateView binds it. Taps outside the dialog do not
 * cancel it.
 */
package io.brivalia.client.ui.addtable.createtournament

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import app.extensions.appScope
import app.extensions.observeViewModel
import app.ui.binding.PlayerSeatBinding4
import io.brivalia.client.R
import javax.inject.Inject
import app.tournament3.ReBuyDialogFragmentArgs
import app.tournament3.RebuyDialogViewModel
import app.game.factory.GameFactory

class ReBuyDialogFragment : DialogFragment() {

    /**
     * Filled by injectReBuyDialogFragment in onCreate; reading it earlier throws because it is
     * lateinit.
     */
    @Inject lateinit var viewModelFactory: GameFactory

    private val navArgs: ReBuyDialogFragmentArgs by navArgs()

    private lateinit var binding: PlayerSeatBinding4

    /**
     * Runs on the first read of viewModel, so injection must already have happened.
     */
    private val viewModel by viewModels<RebuyDialogViewModel> {
        viewModelFactory.create(navArgs)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        this.binding = PlayerSeatBinding4.inflate(inflater)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewModel)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        observeViewModel(viewModel)
    }

    override fun getTheme(): Int {
        return R.style.NoMarginDialog
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).also {
            // Only taps outside the dialog are blocked; other ways of cancelling are left
            // unchanged.
            it.setCanceledOnTouchOutside(false)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injects after super.onCreate and before any view is created, so viewModelFactory is
        // ready by onCreateView.
        appScope().injectReBuyDialogFragment(this)
    }
}
