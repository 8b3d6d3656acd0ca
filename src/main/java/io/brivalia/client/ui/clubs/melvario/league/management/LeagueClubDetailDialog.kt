/*
 * Shows club details in the FullscreenDialogTheme style, through a view model created from an
 * injected LeagueLoaderHolder plus the league id, club id and club name from the navigation
 * arguments. Injection happens in onCreate, so the holder is set before onCreateView first reads
 * the lazy view model.
 */
package io.brivalia.client.ui.clubs.melvario.league.management

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import app.ui.binding.DetailFormBinding
import app.extensions.appScope
import app.extensions.observeViewModel
import io.brivalia.client.R
import javax.inject.Inject
import league.clubs.LeagueClubDetailDialogArgs
import league.clubs.LeagueClubDetailDialogViewModel
import league.clubs.LeagueLoaderHolder
import league.clubs.LeagueLoader
import app.viewmodel.ProviderViewModelFactory

class LeagueClubDetailDialog : DialogFragment() {
    private val navArgs: LeagueClubDetailDialogArgs by navArgs()
    /**
     * Built on first read: LeagueLoader gets the injected holder, then leagueId, clubId and
     * clubName in that order, and ProviderViewModelFactory wraps it.
     */
    private val viewModel: LeagueClubDetailDialogViewModel by viewModels {
        // The holder's creator through LeagueLoader, the club's name as its third argument.
        ProviderViewModelFactory(LeagueLoader(viewModelFactory, navArgs.leagueId, navArgs.clubId, navArgs.clubName))
    }

    @Inject
    lateinit var viewModelFactory: LeagueLoaderHolder

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        observeViewModel(viewModel)

        // The layout's viewModel variable is set to the dialog's view model, and the view
        // lifecycle owner keeps the bound values current while the view exists.
        val binding = DetailFormBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@LeagueClubDetailDialog.viewModel
        }

        setFragmentResultListener("stop_loss_closing_key") { _, _ ->
        }

        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        appScope().injectLeagueClubDetailDialog(this)
    }

    override fun getTheme(): Int {
        return R.style.FullscreenDialogTheme
    }
}
