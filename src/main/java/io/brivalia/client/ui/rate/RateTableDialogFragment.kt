/*
 * Shows a rating dialog built with MaterialAlertDialogBuilder around a QualityRowBinding view,
 * backed by a RateTableViewModel created from the navigation arguments. onCreateDialog inflates
 * the binding before onCreateView runs, so onCreateView can bind the view model and wire up the
 * quality bar through the injected presenter. The dialog closes on a back press when it is
 * cancelable, or when the view model signals navigation away.
 */
package io.brivalia.client.ui.rate

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import app.extensions.appScope
import app.extensions.observeViewModel
import app.poker.ui.NonNullObserver
import app.ui.binding.QualityRowBinding
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import io.brivalia.client.R
import javax.inject.Inject
import ui.ratetable.RateTableDependencies
import ui.ratetable.RateTableDialogFragmentArgs
import ui.ratetable.RateTableViewModel

class RateTableDialogFragment : DialogFragment() {

    @Inject
    lateinit var factory: RateTableDependencies

    private val navArgs: RateTableDialogFragmentArgs by navArgs()
    /**
     * navArgs must be readable and factory already injected by onCreate when viewModel is first
     * read, because the view model is built from both.
     */
    private val viewModel by viewModels<RateTableViewModel> { factory.create(navArgs) }
    private val presenter by lazy { factory.heroViewModel }

    private lateinit var binding: QualityRowBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        appScope().injectRateTableDialogFragment(this)

        // The callback is registered with the fragment as owner, so it only intercepts back
        // presses while the fragment is started. When the dialog is not cancelable, the press is
        // still consumed and nothing happens.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            if (isCancelable) {
                viewModel.handleEscape()
                dismiss()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewModel)

        observeViewModel(viewModel)

        presenter.setupWithQualityBar(binding.volumeBar, binding.qualityIndicator, viewModel)

        // A navigation-away event whose content is true closes the dialog.
        viewModel.navigateAwayLiveData.observe(
            viewLifecycleOwner,
            NonNullObserver<Boolean> { if (it) dismiss() }
        )

        return binding.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        binding = QualityRowBinding.inflate(LayoutInflater.from(requireContext()))

        return MaterialAlertDialogBuilder(requireContext())
            .setBackground(resources.getDrawable(R.drawable.ic_icon_feedback_green, null))
            .setView(binding.root)
            .create()
    }
}
