/*
 * Shows an export form as a bottom sheet that opens at full height and cannot be dragged or
 * hidden. onCreateView binds the view model into the form. Two flows from the view model control
 * what happens next. When submitting turns true, the dialog navigates to the export result dialog.
 * The custom-range flag is handed to ExportDatePickerContinuation.
 */
package io.brivalia.client.ui.clubs.melvario.clubdetails

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.clubdetails.ExportDataDialogArgs
import app.clubdetails.ExportDataDialogDirections
import app.clubdetails.ExportDataDialogInvoker
import app.clubdetails.ExportDatePickerContinuation
import app.clubdetails.ExportDataDialogViewModel
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import app.ui.binding.FormBinding3
import app.stats.ReportRepository
import app.extensions.appScope
import app.extensions.observeViewModel
import javax.inject.Inject
import app.poker.ui.collectWhenStarted
import app.poker.ui.expandBottomSheet
import io.brivalia.client.R

class ExportDataDialog : BottomSheetDialogFragment() {
    private lateinit var binding: FormBinding3
    internal val args: ExportDataDialogArgs by navArgs()
    val viewModel: ExportDataDialogViewModel by viewModels { ExportDataDialogInvoker(0, this).invoke() as ViewModelProvider.Factory }
    @Inject
    lateinit var reportRepository: ReportRepository

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // A fresh inflater built from requireContext() is used instead of the one passed in.
        val windowInflater = LayoutInflater.from(requireContext())
        binding = FormBinding3.inflate(windowInflater, null, false).also {
            it.lifecycleOwner = viewLifecycleOwner
            it.setCardState(viewModel)
        }
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, after super.onStart, so it also runs when the sheet comes back from
        // the background.
        expandBottomSheet()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        observeViewModel(viewModel)

        viewModel.isSubmitting.collectWhenStarted(viewLifecycleOwner) {
            // Each true the collector receives navigates to the result dialog; false values do
            // nothing.
            if (it) findNavController().navigate(ExportDataDialogDirections.exportResultDialog())
        }

        // Only a true value opens the date picker (no graph destination: the collector shows Material's range picker).
        collectWhenStarted(viewModel.isCustomRange, viewLifecycleOwner, ExportDatePickerContinuation(this, null) as suspend (Boolean) -> Unit)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = super.onCreateDialog(savedInstanceState).apply {
        (this as BottomSheetDialog).behavior.also {
            // With dragging and hiding both off, the user cannot swipe the sheet down or away.
            it.isDraggable = false
            it.isHideable = false
            // skipCollapsed together with STATE_EXPANDED opens the sheet at full height without
            // stopping at the peek height set below.
            it.skipCollapsed = true
            it.state = BottomSheetBehavior.STATE_EXPANDED
            it.peekHeight = resources.getDimensionPixelSize(R.dimen.bottom_sheet_skip_collapsed)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection runs after super.onCreate and fills reportRepository.
        appScope().injectExportDataDialog(this)
    }
}
