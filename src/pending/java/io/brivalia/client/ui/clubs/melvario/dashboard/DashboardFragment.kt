package io.brivalia.client.ui.clubs.melvario.dashboard

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import io.brivalia.client.R
import app.extensions.appScope
import app.extensions.observeViewModel
import app.poker.ui.collectWhenStarted
import dashboard.DashboardArgs
import dashboard.DashboardScreen
import dashboard.DashboardViewModel
import dashboard.DashboardViewModelProvider

class DashboardFragment : Fragment(R.layout.fragment_dashboard) {

    /**
     * Injected in onCreate; the view model factory reads it, so viewModel is usable only after
     * injection.
     */
    lateinit var viewState: DashboardViewModelProvider

    private val viewModel: DashboardViewModel by viewModels(factoryProducer = { viewState })

    private val navArgs by navArgs<DashboardArgs>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        observeViewModel(this, viewModel)

        viewModel.isRefreshing.collectWhenStarted(viewLifecycleOwner) { isRefreshing ->
            if (!isRefreshing && viewModel.hasError) {
                Toast.makeText(requireContext(), viewModel.loadError.message, Toast.LENGTH_SHORT).show()
            }
        }

        view.findViewById<ComposeView>(R.id.screen_content).also { composeView ->
            composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            composeView.setContent {
                DashboardScreen(viewModel = viewModel)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before viewModel is first read in onViewCreated.
        appScope().injectDashboardFragment(this)
    }
}
