package io.brivalia.client.ui.clubs.melvario.league.management

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import app.ui.binding.DetailFormBinding
import app.extensions.appScope
import app.extensions.observeViewModel
import io.brivalia.client.R
import javax.inject.Inject
import league.clubs.LeagueClubDetailDialogArgs
import league.clubs.LeagueClubDetailDialogViewModel
import leaguemanagement.LeagueClubDetailViewModelFactory
import app.res.FragmentResultApi

class LeagueClubDetailDialog : DialogFragment() {
    private val navArgs: LeagueClubDetailDialogArgs by navArgs()
    /**
     * The factory is read on first access of viewModel in onCreateView, so inject(this) must have
     * run before that.
     */
    private val viewModel: LeagueClubDetailDialogViewModel by viewModels { viewModelFactory }

    @Inject
    lateinit var viewModelFactory: LeagueClubDetailViewModelFactory

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        observeViewModel(viewModel)

        val binding = DetailFormBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@LeagueClubDetailDialog.viewModel
        }

        // This listener is registered each time the view is created, using the key
        // "stop_loss_closing_key".
        FragmentResultApi.setResultListener(this, "stop_loss_closing_key") {
        }

        return binding.root
    }

    override fun z(savedInstanceState: Bundle?) {
        super.z(savedInstanceState)
        // Injection comes after the super call and fills viewModelFactory, which the viewModel
        // delegate reads.
        appScope().injectLeagueClubDetailDialog(this)
    }

    override fun a0(): Int {
        return R.style.FullscreenDialogTheme
    }
}
