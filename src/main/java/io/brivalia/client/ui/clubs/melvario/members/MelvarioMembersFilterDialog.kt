/*
 * Shows a bottom sheet bound to a members filter view model built by an injected factory. onCreate
 * injects the factory, onCreateDialog sets the sheet behavior to open fully expanded, onCreateView
 * starts observing the view model and inflates its binding, and onStart expands the sheet again
 * each time it becomes visible.
 */
package io.brivalia.client.ui.clubs.melvario.members

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.melvario.creditchips.MembersFilterViewModel
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import app.ui.binding.ActionButtonsBinding2
import app.extensions.appScope
import app.extensions.observeViewModel
import io.brivalia.client.R
import javax.inject.Inject
import app.poker.ui.expandBottomSheet
import app.viewmodel.ViewModelFactory

class MelvarioMembersFilterDialog : BottomSheetDialogFragment() {

    @Inject
    lateinit var factory: ViewModelFactory

    private lateinit var binding: ActionButtonsBinding2

    private val viewModel by viewModels<MembersFilterViewModel> { factory }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Reading viewModel here triggers its lazy creation, which needs the factory injected in
        // onCreate.
        observeViewModel(viewModel = viewModel)
        binding = ActionButtonsBinding2.inflate(LayoutInflater.from(requireContext()))
            .apply {
                lifecycleOwner = viewLifecycleOwner
                item = viewModel
            }
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        expandBottomSheet()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            (this as BottomSheetDialog).behavior.apply {
                // With fit-to-contents off, the expanded height is set by expandedOffset below
                // rather than by the content height.
                isFitToContents = false
                // Hiding from expanded goes straight to hidden without stopping at collapsed.
                skipCollapsed = true
                state = BottomSheetBehavior.STATE_EXPANDED
                // The offset is measured from the top of the screen, so this dimension sets the
                // gap above the expanded sheet.
                expandedOffset = resources.getDimensionPixelSize(R.dimen.bottom_sheet_max_height)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        appScope().injectMelvarioMembersFilterDialog(this)
    }
}
