/*
 * Shows a tournament's participants as Compose content inside an XML layout, with a view model
 * from a shared factory and an injected navigator. Injection happens in onCreate. onViewCreated
 * then observes the view model and dialog state, registers a back-press callback and sets the
 * composable content.
 */
package io.brivalia.client.ui.tournament.v2.participant

import android.os.Bundle
import android.view.View
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import app.results.ParticipantsArgs
import app.table.reactions.ParticipantsResultCallback
import app.extensions.addBackPressedCallback
import app.extensions.appScope
import androidx.compose.runtime.Composable
import app.extensions.observeDialogState
import app.extensions.observeViewModel
import io.brivalia.client.R
import javax.inject.Inject
import app.tournament2.TableInfoModule
import app.participants.TournamentParticipantsContent
import app.participants.TournamentParticipantsViewModel
import providers.DefaultViewModelFactoryRef

class TournamentParticipantsFragment : Fragment(R.layout.tr_participants) {
    private val navArgs by navArgs<ParticipantsArgs>()
    /**
     * The getter reads navArgs on each call rather than caching the address.
     */
    val tournamentAddress get() = navArgs.tournamentAddress
    val viewModel by viewModels<TournamentParticipantsViewModel>(factoryProducer = DefaultViewModelFactoryRef(2, this))

    @Inject
    lateinit var navigator: TableInfoModule

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        appScope().injectTournamentParticipantsFragment(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        observeViewModel(viewModel)
        observeDialogState(viewModel, false)

        addBackPressedCallback(ParticipantsResultCallback(1, this))

        // The !! throws if the layout lacks compose_view.
        view.findViewById<ComposeView>(R.id.compose_view)!!.apply {
            // The composition is disposed when the view tree's lifecycle is destroyed, so it does
            // not outlive the fragment's view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            @Suppress("UNCHECKED_CAST")
            setContent(TournamentParticipantsContent(this@TournamentParticipantsFragment) as @Composable () -> Unit)
        }
    }
}
