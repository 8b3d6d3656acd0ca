/*
 * Hosts the tournament tables screen: its layout holds a ComposeView that renders
 * TournamentTablesContent, and it connects the view model to the view-model, dialog and back-press
 * helpers. Dependencies come from the app scope in onCreate, so navigator is set before the view
 * exists. The view model is built lazily by the viewModels delegate on first access in
 * onViewCreated, using the factory cast from FactoryProvider.
 */
package io.brivalia.client.ui.tournament.v2.tables

import android.os.Bundle
import android.view.View
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import app.extensions.addBackPressedCallback
import app.extensions.appScope
import app.extensions.observeDialogState
import app.extensions.observeViewModel
import io.brivalia.client.R
import javax.inject.Inject
import androidx.lifecycle.ViewModelProvider
import app.tournament.tables.FactoryProvider
import app.tournament.tables.TournamentTablesArgs
import app.tournament.tables.TournamentTablesContent
import app.tournament.tables.TournamentTablesViewModel
import app.tournament2.TableStateModule
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ViewCompositionStrategy

class TournamentTablesFragment : Fragment(R.layout.tournament_tables_fragment) {

    @Inject
    lateinit var navigator: TableStateModule

    internal val args by navArgs<TournamentTablesArgs>()

    @Suppress("UNCHECKED_CAST")
    val viewModel: TournamentTablesViewModel by viewModels(factoryProducer = FactoryProvider(0, this) as () -> ViewModelProvider.Factory)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        observeViewModel(viewModel)
        observeDialogState(viewModel, false)
        addBackPressedCallback { viewModel.navigateBack() }
        // The !! throws if tournaments_tables_view is missing from the inflated layout.
        view.findViewById<ComposeView>(R.id.tournaments_tables_view)!!.apply {
            // Disposes the composition when the view tree's lifecycle is destroyed, so it ends
            // with the fragment's view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            @Suppress("UNCHECKED_CAST")
            setContent(TournamentTablesContent(this@TournamentTablesFragment) as @Composable () -> Unit)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection follows super.onCreate and comes before onViewCreated, which uses the injected
        // members.
        super.onCreate(savedInstanceState)
        // inject all dependencies
        appScope().injectTournamentTablesFragment(this)
    }
}
