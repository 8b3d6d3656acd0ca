/*
 * Shows a tournament's awards screen by hosting Compose content in the ComposeView of the shared
 * container layout. Injection runs in onCreate and the view model is created lazily from the
 * navigation arguments. onViewCreated then wires view model events, dialog state and back presses
 * before it sets the content.
 */
package io.brivalia.client.ui.tournament.v2.award

import android.os.Bundle
import android.view.View
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import app.ui.members.AwardsContent
import app.ui.members.MembersViewModel
import app.ui.members.TournamentAwardsFragmentArgs
import app.extensions.addBackPressedCallback
import app.extensions.appScope
import androidx.compose.runtime.Composable
import app.extensions.observeDialogState
import app.extensions.observeViewModel
import io.brivalia.client.R
import javax.inject.Inject
import app.tournament2.TournamentEntryModule

class TournamentAwardsFragment : Fragment(R.layout.layout_compose_container) {
    private val args by navArgs<TournamentAwardsFragmentArgs>()

    @Inject
    lateinit var adapter: TournamentEntryModule

    /**
     * This is lazy: the factory runs on first access, which happens in onViewCreated after
     * onCreate has injected adapter. Reading it earlier would hit an uninitialized lateinit.
     */
    val viewModel: MembersViewModel by viewModels { adapter.create(args) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        appScope().injectTournamentAwardsFragment(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        observeViewModel(viewModel)
        observeDialogState(viewModel, false)

        addBackPressedCallback { viewModel.navigateBack() }

        view.findViewById<ComposeView>(R.id.content)!!
            .apply {
                // The composition lives until the view tree's lifecycle owner is destroyed, so it
                // follows the fragment's view rather than the fragment itself.
                setViewCompositionStrategy(
                    ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
                )
            }
            .setContent(@Suppress("UNCHECKED_CAST") (AwardsContent(this) as @Composable () -> Unit))
    }
}
