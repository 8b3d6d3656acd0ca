/*
 * Shows a debug summary view model through a data-bound layout. onCreate injects the factory, and
 * onViewCreated then binds and observes the lazily created view model, so injection has to run
 * first.
 */
package io.brivalia.client.ui.devtools

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import app.ui.binding.BaseRelationBinding
import app.devtools.logging.RemoteConfigDebugSummary
import app.extensions.appScope
import app.extensions.observeViewModel
import app.extensions.setViewEnabledAnimated
import app.viewmodel.ViewModelFactory
import javax.inject.Inject

class RemoteConfigFragment: Fragment() {
    private lateinit var binding: BaseRelationBinding

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    val viewModel: RemoteConfigDebugSummary by viewModels { viewModelFactory }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BaseRelationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Using the view lifecycle lets bound LiveData stop updating when the view is destroyed
        // while the fragment itself lives on.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewModel)
        observeViewModel(viewModel)
        setViewEnabledAnimated()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before viewModel is first read, because its delegate needs viewModelFactory.
        appScope().injectRemoteConfigFragment(this)
    }
}
