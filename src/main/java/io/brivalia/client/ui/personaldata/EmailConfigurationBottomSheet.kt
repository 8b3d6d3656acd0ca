/*
 * Hosts an email input form in a bottom sheet that can't be dragged; the form's state lives in
 * EmailConfigurationViewModel. The view model's factory is built from the injected
 * EmailFactoryHolder and the navigation argument's action, so injection in onCreate must come
 * before anything reads viewModel. The view binds the form to the view model, onViewCreated starts
 * observing it, and onStart forces the sheet open.
 */
package io.brivalia.client.ui.personaldata

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import app.extensions.applyHintAppearance
import app.extensions.appScope
import app.extensions.observeViewModel
import app.poker.ui.expandBottomSheet
import app.ui.binding.InputFieldBinding
import avatar.EmailConfigurationBottomSheetArgs
import avatar.EmailConfigurationViewModel
import avatar.EmailFactoryHolder
import avatar.EmailManagementProvider
import app.viewmodel.LambdaViewModelFactory
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import io.brivalia.client.R
import javax.inject.Inject

class EmailConfigurationBottomSheet : BottomSheetDialogFragment() {

    @Inject
    lateinit var factory: EmailFactoryHolder

    lateinit var binding: InputFieldBinding

    private val navArgs: EmailConfigurationBottomSheetArgs by navArgs()
    /**
     * viewModels is lazy, so factory is first read when onCreateView binds the form, after
     * onCreate has injected it; any earlier read would throw for the uninitialised lateinit.
     */
    private val viewModel: EmailConfigurationViewModel by viewModels { LambdaViewModelFactory(EmailManagementProvider(factory, navArgs.action)) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        appScope().injectEmailConfigurationBottomSheet(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view lifecycle owner ties the binding's observed values to the view's lifetime
        // rather than the fragment's.
        binding = InputFieldBinding.inflate(LayoutInflater.from(requireContext())).apply {
            lifecycleOwner = viewLifecycleOwner
            setFormState(viewModel)
        }
        binding.inputLayout.applyHintAppearance()
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        expandBottomSheet()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        observeViewModel(viewModel)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        val behavior = dialog.behavior
        behavior.isDraggable = false
        // With fit-to-contents off, the expanded sheet sits expandedOffset pixels (the fragment
        // margin) below the parent's top, whatever the content height.
        behavior.isFitToContents = false
        behavior.skipCollapsed = true
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        behavior.expandedOffset = resources
            .getDimensionPixelSize(R.dimen.fragment_margin_all)
        return dialog
    }
}
