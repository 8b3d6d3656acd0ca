/*
 * Hosts a dashboard screen, written in Compose, inside a view-based fragment. The view model's
 * factory is the injected DashboardViewModelProvider itself, so injection in onCreate has to
 * happen before onViewCreated first reads viewModel. Two collectors watch refreshSignal: one shows
 * a toast when a refresh ends with an error, and the other runs DatePickerSuspendLambda. The
 * screen content comes from DashboardScreenLambda, which is set on the layout's ComposeView.
 */
package io.brivalia.client.ui.clubs.melvario.dashboard

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.core.os.bundleOf
import androidx.navigation.fragment.navArgs
import io.brivalia.client.R
import app.extensions.appScope
import app.extensions.observeViewModel
import app.poker.ui.collectWhenStarted
import dashboard.DashboardFragmentArgs
import dashboard.DashboardScreenLambda
import dashboard.DashboardViewModel
import dashboard.DashboardViewModelProvider
import dashboard.DatePickerSuspendLambda
import javax.inject.Inject

class DashboardFragment : Fragment(R.layout.fragment_dashboard) {

    @Inject
    lateinit var viewState: DashboardViewModelProvider

    val viewModel: DashboardViewModel by viewModels(factoryProducer = { viewState })

    private val navArgs by navArgs<DashboardFragmentArgs>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        observeViewModel(viewModel)

        viewModel.refreshSignal.collectWhenStarted(viewLifecycleOwner) { isRefreshing ->
            if (!isRefreshing && viewModel.hasError) {
                Toast.makeText(requireContext(), viewModel.loadError.message, Toast.LENGTH_SHORT).show()
            }
        }

        collectWhenStarted(viewModel.refreshSignal, viewLifecycleOwner, DatePickerSuspendLambda(this, null) as suspend (Boolean) -> Unit)

        view.findViewById<ComposeView>(R.id.screen_content)!!.also { composeView ->
            composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            @Suppress("UNCHECKED_CAST")
            composeView.setContent(DashboardScreenLambda(this) as @Composable () -> Unit)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        appScope().injectDashboardFragment(this)
    }

    companion object {
        /**
         * Puts clubId in the arguments bundle, which is also what navArgs reads from.
         */
        fun newInstance(clubId: String) = DashboardFragment().apply { arguments = bundleOf("clubId" to clubId) }
    }
}
