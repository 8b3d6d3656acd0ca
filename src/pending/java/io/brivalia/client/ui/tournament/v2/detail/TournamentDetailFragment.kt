package io.brivalia.client.ui.tournament.v2.detail

import android.os.Bundle
import android.view.View
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import details.ParticipantsAction
import app.results.ParticipantsArgs
import details.TournamentDetailContent
import app.results.TournamentDetailViewModel
import extensions.addBackPressedCallback
import app.extensions.appScope
import extensions.observeDialogState
import app.extensions.observeViewModel
import io.brivalia.client.R
import javax.inject.Inject
import app.tournament2.TournamentStateModule

class TournamentDetailFragment : Fragment(R.layout.layout_compose_container) {
    private val args by navArgs<ParticipantsArgs>()

    @Inject
    lateinit var adapter: TournamentStateModule

    /**
     * Created lazily on first access in onViewCreated; adapter is injected in onCreate, so the
     * lateinit is set by then.
     */
    private val viewModel: TournamentDetailViewModel by viewModels { adapter.create(args) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before viewModel is first read, because its factory depends on the injected
        // adapter.
        appScope.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        observeViewModel(viewModel)
        observeDialogState(viewModel, false)

        // Back is routed through the view model as an action so it decides where to navigate.
        addBackPressedCallback { _, _ -> viewModel.submit(ParticipantsAction.Back) }

        view.findViewById<ComposeView>(R.id.content)
            .apply {
                // Disposing on the view tree lifecycle ties the composition to this view instance,
                // avoiding a leak across view recreation.
                setViewCompositionStrategy(
                    ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
                )
            }
            .setContent {
                TournamentDetailContent(viewModel = viewModel)
            }
    }
}
