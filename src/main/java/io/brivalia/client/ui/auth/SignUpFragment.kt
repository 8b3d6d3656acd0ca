package io.brivalia.client.ui.auth

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.auth4.SignUpEditorActionListener
import app.auth4.SignUpViewModel
import app.auth4.SignUpEmailSupportContinuation
import app.poker.ui.collectWhenStarted
import app.ui.binding.FormBinding5
import app.extensions.appScope
import app.extensions.observeDialogState
import app.extensions.observeViewModel
import app.viewmodel.ViewModelFactory
import javax.inject.Inject

/**
 * Sign-up screen: the name and password form bound to [SignUpViewModel]; the keyboard's send key
 * signs up, and a new account goes on to nickname entry through SignUpFragmentDirections.
 */
class SignUpFragment : Fragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @get:JvmName("getViewModel")
    internal val viewModel: SignUpViewModel by viewModels { viewModelFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        appScope().injectSignUpFragment(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // 2131558585 is layout/frag_sign_up_0 in the binding mapper.
        val binding = DataBindingUtil.inflate<FormBinding5>(inflater, 2131558585, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewModel)
        binding.passwordInput.setOnEditorActionListener(SignUpEditorActionListener(this))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        observeViewModel(viewModel)
        observeDialogState(viewModel, false)
        viewModel.navigationEvents.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let { findNavController().navigate(it) }
        }
        // The support link's flag: its collector opens a mail chooser to support, then resets it.
        collectWhenStarted(viewModel.loadingState, viewLifecycleOwner) { SignUpEmailSupportContinuation(this@SignUpFragment, null).invoke(it, null) }
    }
}
