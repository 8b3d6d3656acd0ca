/*
 * Shows a screen backed by a view model built through an injected factory. Injection in onCreate
 * must come before onCreateView, which is the first place the view model is read. onCreateView
 * hands the view model to a data-bound layout, and onViewCreated clears its flag and starts
 * collectors for its state, events and welcome events, each tied to the view's lifecycle.
 */
package io.brivalia.client.ui.welcome

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import app.ui.binding.ThreeButtonBinding
import app.extensions.appScope
import app.extensions.observeDialogState
import app.extensions.observeViewModel
import app.extensions.setViewEnabledAnimated
import app.poker.ui.collectWhenStarted
import javax.inject.Inject
import app.viewmodel.ViewModelFactory
import welcome.AccountEventCollector
import welcome.EventCollector
import welcome.SelectionState
import welcome.StateCollector

class WelcomeFragment : Fragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    lateinit var binding: ThreeButtonBinding

    /**
     * Created lazily on first access, so viewModelFactory must already be injected by then.
     */
    val viewModel: SelectionState by viewModels { viewModelFactory }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ThreeButtonBinding.inflate(inflater)
        // Binding observes data against the view's lifecycle, which ends before the fragment's
        // own.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.selection = this.viewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        observeViewModel(viewModel)
        observeDialogState(viewModel, false)

        viewModel.flag.set(false)
        viewModel.state.collectWhenStarted(viewLifecycleOwner, StateCollector(this, null))
        viewModel.events.collectWhenStarted(viewLifecycleOwner, EventCollector(this, null))
        viewModel.welcomeEvents.collectWhenStarted(viewLifecycleOwner, AccountEventCollector(this))
        setViewEnabledAnimated()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fills viewModelFactory; the view model cannot be created without it.
        appScope().injectWelcomeFragment(this)
    }
}
