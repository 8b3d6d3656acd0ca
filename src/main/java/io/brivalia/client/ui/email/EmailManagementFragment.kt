/*
 * Runs an email form screen backed by a shared view model. onCreate injects the factory, passes
 * the navigation action to the view model and then listens for the confirmation result. That order
 * matters because the view model is created lazily from the injected factory. onViewCreated wires
 * the toolbar to navigation, keeps its title updated for each destination, and hooks up observers
 * and the editor action listener.
 */
package io.brivalia.client.ui.email

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import app.ui.binding.ErrorFormBinding
import app.email.EditorActionListener
import app.email.EmailManagementFragmentArgs
import app.email.EmailManagementResultListener
import app.email.ToolbarTitleNavListener
import app.di.factory.CommonEmailManagementViewModel
import app.extensions.appScope
import app.extensions.observeViewModel
import app.extensions.setViewEnabledAnimated
import app.viewmodel.ViewModelFactory
import androidx.fragment.app.setFragmentResultListener
import javax.inject.Inject

class EmailManagementFragment: Fragment() {
    /**
     * Set in onCreateView, and reading it earlier throws.
     */
    lateinit var binding: ErrorFormBinding

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Created on first access and scoped to this fragment, so it must not be read before injection
     * in onCreate.
     */
    val viewModel by lazy { ViewModelProvider(this, viewModelFactory)[CommonEmailManagementViewModel::class.java] }
    private val navArgs by navArgs<EmailManagementFragmentArgs>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val binding = ErrorFormBinding.inflate(inflater, null, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewModel)
        binding.mSecondTitle.requestFocus()
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val navController = findNavController()
        val toolbar = binding.mSection.toolbar
        // Built from the graph, so only the graph's start destination counts as top-level, and
        // every other destination shows an up arrow on the toolbar.
        val appBarConfiguration = AppBarConfiguration(navController.graph)
        toolbar.setupWithNavController(navController, appBarConfiguration)
        val titleListener = ToolbarTitleNavListener(toolbar)
        navController.addOnDestinationChangedListener(titleListener)
        // A new title listener is added for each view, so removing it when the view is destroyed
        // stops old toolbars from being kept and updated after the view is recreated.
        viewLifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) navController.removeOnDestinationChangedListener(titleListener)
        })

        observeViewModel(viewModel)
        binding.mSecondEditText.setOnEditorActionListener(EditorActionListener(this))
        setViewEnabledAnimated()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        appScope().injectEmailManagementFragment(this)
        viewModel.onAction(navArgs.action)
        setFragmentResultListener("KEY_RESULT_CONFIRMATION_REQUEST", EmailManagementResultListener(this))
    }

    companion object
}
