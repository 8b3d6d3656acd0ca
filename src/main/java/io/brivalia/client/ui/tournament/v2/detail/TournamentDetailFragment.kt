/*
 * Hosts the tournament detail screen as Compose content inside the shared container layout. The
 * view model comes lazily from the injected module and the navigation arguments, so injection in
 * onCreate must happen before its first use in onViewCreated. The content collects three state
 * flows from the view model. It passes their current values, plus the countdown text and timer
 * state, to the scaffold and recomposes on each new value.
 */
package io.brivalia.client.ui.tournament.v2.detail

import android.os.Bundle
import android.view.View
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import app.results.ParticipantsArgs
import app.results.showScaffold
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import app.results.TournamentDetailViewModel
import app.extensions.addBackPressedCallback
import app.extensions.appScope
import app.extensions.observeDialogState
import app.extensions.observeViewModel
import io.brivalia.client.R
import javax.inject.Inject
import app.tournament2.TournamentStateModule

class TournamentDetailFragment : Fragment(R.layout.layout_compose_container) {
    private val args by navArgs<ParticipantsArgs>()

    @Inject
    lateinit var adapter: TournamentStateModule

    private val viewModel: TournamentDetailViewModel by viewModels { adapter.create(args) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        appScope().injectTournamentDetailFragment(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        observeViewModel(viewModel)
        observeDialogState(viewModel, false)

        addBackPressedCallback { viewModel.navigateBack() }

        view.findViewById<ComposeView>(R.id.content)!!
            .apply {
                setViewCompositionStrategy(
                    ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
                )
            }
            .setContent {
                val details by viewModel.tournamentDetails.collectAsState()
                val name by viewModel.tournamentName.collectAsState()
                val loading by viewModel.isDetailsLoading.collectAsState()
                // While details is still null, the scaffold gets the placeholder tournament and
                // the registered flag is false, because null compared with true is false.
                showScaffold(details ?: TournamentDetailViewModel.EMPTY_TOURNAMENT, name, viewModel.countdownText,
                    viewModel.timerState, loading, details?.isHeroRegistered == true)
            }
    }
}
