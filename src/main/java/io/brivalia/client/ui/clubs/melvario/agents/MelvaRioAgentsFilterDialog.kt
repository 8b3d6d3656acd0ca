/*
 * Shows the agents filter as a bottom sheet that opens fully expanded and cannot be dragged away,
 * with its layout bound to MelvaRioAgentsFilterDialogViewModel. onCreate must inject the factory
 * first, because the view model is created lazily from it the first time onCreateView reads it.
 */
package io.brivalia.client.ui.clubs.melvario.agents

import melvario.agents.MelvaRioAgentsFilterDialogViewModel
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import app.ui.binding.TwoButtonBinding
import app.extensions.appScope
import app.extensions.observeViewModel
import io.brivalia.client.R
import javax.inject.Inject
import app.poker.ui.expandBottomSheet
import app.viewmodel.ViewModelFactory

class MelvaRioAgentsFilterDialog : BottomSheetDialogFragment() {

    /**
     * The viewModels delegate is lazy and reads viewModelFactory only on first access, so any
     * access before injection in onCreate fails on the uninitialized lateinit.
     */
    val viewModel: MelvaRioAgentsFilterDialogViewModel by viewModels { viewModelFactory }
    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    lateinit var binding: TwoButtonBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        observeViewModel(viewModel)

        // Inflated without the container, so the root is not attached here; the dialog fragment
        // adds the returned view itself.
        binding = TwoButtonBinding.inflate(LayoutInflater.from(requireContext()))
        binding.apply {
            // Ties the layout's LiveData bindings to the view's lifecycle, so they stop updating
            // once the view is destroyed.
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@MelvaRioAgentsFilterDialog.viewModel
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        expandBottomSheet()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return (super.onCreateDialog(savedInstanceState) as BottomSheetDialog)
                .apply {
                    behavior.apply {
                        // Not hideable and skipping the collapsed state, the sheet stays at
                        // STATE_EXPANDED; peekHeight only matters if something collapses it.
                        isHideable = false
                        skipCollapsed = true
                        state = BottomSheetBehavior.STATE_EXPANDED
                        peekHeight = resources.getDimensionPixelSize(R.dimen.content_boundary_width)
                    }
                }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before super returns control to onCreateView, which is where the view model is
        // first read.
        appScope().injectMelvaRioAgentsFilterDialog(this)
    }
}
