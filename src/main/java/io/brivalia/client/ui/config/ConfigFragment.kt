/*
 * Settings screen that binds a data-bound form to ConfigViewModel and locks the form while a
 * restart runs. The view-model factory is injected in onCreate, before onViewCreated first reads
 * viewModel. The form starts disabled and is enabled only when a RESTARTED event arrives, then
 * disabled again on RESTRT_STARTED.
 */
package io.brivalia.client.ui.config

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import app.ui.binding.SettingsFormBinding
import ui.config.ConfigViewModel
import app.extensions.appScope
import app.extensions.observeViewModel
import app.extensions.setViewEnabledAnimated
import app.poker.ui.observeLiveDataEvents
import app.viewmodel.ViewModelFactory
import javax.inject.Inject

class ConfigFragment : Fragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private val viewModel by viewModels<ConfigViewModel> { viewModelFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must run before anything reads viewModel, because the lazy delegate reads
        // viewModelFactory on first access.
        appScope().injectConfigFragment(this)
    }

    lateinit var binding: SettingsFormBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = SettingsFormBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Ties LiveData in the layout's binding expressions to the view's lifecycle, not the
        // fragment's, which can outlive its view.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        observeViewModel(this, viewModel)
        // The form stays disabled until the restart events below enable it.
        setViewEnabledAnimated(false)
        // Any other event value leaves the form's enabled state unchanged.
        viewModel.restartState.observeLiveDataEvents(viewLifecycleOwner) {
            when (it) {
                ConfigViewModel.RestartValue.RESTARTED -> setViewEnabledAnimated(true)
                ConfigViewModel.RestartValue.RESTRT_STARTED -> setViewEnabledAnimated(false)
                else -> {}
            }
        }
    }
}
