/*
 * Shows a bottom sheet for reporting the user whose id comes in the navigation arguments; the
 * sheet cannot be hidden and is expanded on each start. Injection in onCreate must supply the
 * factory before onCreateView reads the lazy view model, and the view's clicks go either to
 * dismiss or to ReportClickListener.
 */
package io.brivalia.client.ui.table.dialog.report

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import app.ui.binding.ActionRowBinding3
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import app.extensions.appScope
import io.brivalia.client.R
import javax.inject.Inject
import app.ui.reportuser.ReportUserDialogArgs
import app.ui.reportuser.ReportClickListener
import app.ui.reportuser.ReportUserViewModel
import app.poker.ui.expandBottomSheet
import app.viewmodel.ViewModelFactory

class ReportUserDialog : BottomSheetDialogFragment() {

    val args by navArgs<ReportUserDialogArgs>()
    /**
     * The view model factory comes from a supplier that holds this fragment, so it is read only
     * when the view model is first requested.
     */
    // ReportFactorySupplier's kind 0, written in place: the injected factory.
    val viewModel by viewModels<ReportUserViewModel> { factory }
    @Inject lateinit var factory: ViewModelFactory

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate this data binding layout
        val binding = ActionRowBinding3.inflate(
            inflater,
            container,
            false
        )
        // Lets any LiveData the layout observes follow the view's lifecycle rather than the
        // fragment's, so updates stop once the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        // Creates the view model together with the view
        viewModel
        binding.setLabel(args.userId)

        binding.icon.setOnClickListener { dismiss() }

        binding.button.setOnClickListener(ReportClickListener(this, 0, binding))
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Runs after super.onStart, once the dialog is showing, so there is a sheet to expand.
        expandBottomSheet()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            (this as BottomSheetDialog).behavior.apply {
                isHideable = false
                skipCollapsed = true
                state = 3
                peekHeight = resources.getDimensionPixelSize(R.dimen.report_dialog_peek_height)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must stay in onCreate: onCreateView reads viewModel, whose factory lambda uses the
        // lateinit factory and would throw if injection had not yet run.
        appScope().injectReportUserDialog(this)
    }
}
