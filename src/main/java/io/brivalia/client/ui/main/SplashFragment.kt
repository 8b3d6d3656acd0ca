/*
 * Shows the shared state layout backed by a SplashViewModel that the injected factory builds. The
 * view model is set as the binding's state, and the fragment observes it.
 */
package io.brivalia.client.ui.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import app.ui.binding.LayoutStateBinding
import app.extensions.appScope
import app.extensions.observeViewModel
import io.brivalia.client.R
import javax.inject.Inject
import app.lobby2.SplashViewModel
import app.viewmodel.ViewModelFactory

internal class SplashFragment : Fragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    private lateinit var binding: LayoutStateBinding

    /**
     * Resolved lazily, so viewModelFactory must already be injected in onCreate before
     * onCreateView first reads this.
     */
    private val viewModel: SplashViewModel by viewModels { viewModelFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        appScope().injectSplashFragment(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated directly and then bound, so the returned view is the binding's root.
        val view = inflater.inflate(R.layout.layout_state, container, false)
        binding = LayoutStateBinding.bind(view).apply {
            lifecycleOwner = viewLifecycleOwner
            setState(viewModel)
        }

        // Called in onCreateView, so it runs again each time the view is recreated.
        observeViewModel(viewModel)
        return view
    }
}
