/*
 * Shows a sound switch in a dialog whose data-bound layout shares a SettingsViewModel. onCreate
 * injects viewModelFactory through appScope, and this must happen before anything reads viewModel.
 * onCreateView inflates the layout and hands it the view model. onViewCreated then observes the
 * view model, writes the switch state into soundOnState and makes the icon dismiss the dialog.
 */
package io.brivalia.client.ui.table.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import app.ui.binding.SwitchGroupBinding
import app.model.switches.SettingsViewModel
import app.extensions.appScope
import app.extensions.observeViewModel
import javax.inject.Inject
import app.viewmodel.ViewModelFactory

class SoundSettingsDialog : DialogFragment() {

    private lateinit var binding: SwitchGroupBinding
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * The delegate creates the view model lazily on first read; its factory lambda reads the
     * lateinit viewModelFactory, so any read before injection throws.
     */
    private val viewModel: SettingsViewModel by viewModels { viewModelFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        appScope().injectSoundSettingsDialog(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = SwitchGroupBinding.inflate(LayoutInflater.from(requireContext())).apply {
            // Uses the view's lifecycle, not the fragment's, so bindings stop when the view is
            // destroyed.
            lifecycleOwner = viewLifecycleOwner
            setViewModel(this@SoundSettingsDialog.viewModel)
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        observeViewModel(viewModel)
        // Despite its name, the lambda's second parameter is the switch's new checked state.
        binding.soundSwitch.setOnCheckedChangeListener { _, hasFocus: Boolean ->
            if (hasFocus) {
                // One switch drives all four sound-related flags; the app keeps them in its one
                // sound preference.
                viewModel.soundOnState.value = true
                viewModel.soundOnState.value = true
                viewModel.soundOnState.value = true
                viewModel.soundOnState.value = true
            } else {
                viewModel.soundOnState.value = false
                viewModel.soundOnState.value = false
                viewModel.soundOnState.value = false
                viewModel.soundOnState.value = false
            }
        }
        binding.iconView.setOnClickListener {
            dismiss()
        }
    }
}
