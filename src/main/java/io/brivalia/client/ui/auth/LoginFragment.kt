package io.brivalia.client.ui.auth

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.auth4.LoginEditorActionListener
import app.auth4.LoginViewModel
import app.auth4.LoginEmailSupportContinuation
import app.poker.ui.collectWhenStarted
import app.ui.binding.TextFormBinding
import app.extensions.appScope
import app.extensions.observeDialogState
import app.extensions.observeViewModel
import app.viewmodel.ViewModelFactory
import javax.inject.Inject

/**
 * Log-in screen: the name and password form bound to [LoginViewModel]; a successful log-in goes
 * to the host screen through LoginFragmentDirections; the "forgot password" link opens restore password.
 */
class LoginFragment : Fragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @get:JvmName("getViewModel")
    // The factory producer (ClubDetailsSupplier kind 2: the injected factory).
    internal val viewModel: LoginViewModel by viewModels(factoryProducer = app.clubdetails.ClubDetailsSupplier(2, this) as () -> androidx.lifecycle.ViewModelProvider.Factory)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        appScope().injectLoginFragment(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // 2131558575 is layout/frag_login_0 in the binding mapper.
        val binding = DataBindingUtil.inflate<TextFormBinding>(inflater, 2131558575, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewModel)
        binding.secondInput.setOnEditorActionListener(LoginEditorActionListener(this))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        observeViewModel(viewModel)
        observeDialogState(viewModel, false)
        viewModel.navigationEvents.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let { findNavController().navigate(it) }
        }
        // The support link's flag: its collector opens a mail chooser to support, then resets it.
        collectWhenStarted(viewModel.loadingState, viewLifecycleOwner) { LoginEmailSupportContinuation(this@LoginFragment, null).invoke(it, null) }
    }
}
