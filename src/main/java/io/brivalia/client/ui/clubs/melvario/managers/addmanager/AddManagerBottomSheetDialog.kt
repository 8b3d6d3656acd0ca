/*
 * A bottom-sheet dialog fragment that shows a list built from its view model's objectList. The
 * sheet opens fully expanded and cannot be dragged. Injection in onCreate must come before
 * onCreateView, whose binding reads viewModel. The adapter is wired only through its third and
 * fourth handlers, which are given this fragment and the numbers 1 and 0. Each emission of
 * objectList goes to an ObserveItemsCollector made with this fragment and null, rather than
 * straight to the adapter as in a plain list.
 */
package io.brivalia.client.ui.clubs.melvario.managers.addmanager

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import app.clubs.addmanager.AddManagerBottomSheetDialogArgs
import app.clubs.addmanager.AddManagerBottomSheetViewModel
import app.clubs.addmanager.AddManagerSelectionHandler
import app.clubs.addmanager.ObserveItemsCollector
import app.clubdetails.DateRangeOrSearchHandler
import app.extensions.appScope
import app.extensions.observeViewModel
import app.poker.ui.expandBottomSheet
import app.poker.ui.collectWhenStarted
import app.ui.binding.ClubHeaderBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import io.brivalia.client.R
import melvario.managers.ItemListAdapter
import melvario.managers.ManagerListItem
import javax.inject.Inject

class AddManagerBottomSheetDialog: BottomSheetDialogFragment() {
    @Inject
    lateinit var injector: AddManagerViewModelInjector
    private val navArgs by navArgs<AddManagerBottomSheetDialogArgs>()

    internal val viewModel by viewModels<AddManagerBottomSheetViewModel> { injector }
    private lateinit var binding: ClubHeaderBinding

    // The sheet's rows are the search field and check rows: no manager row or filter header to tap.
    val adapter = ItemListAdapter(
        {},
        {},
        DateRangeOrSearchHandler(this, 1),
        AddManagerSelectionHandler(0, this)
    )

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View {
        // The layout is inflated from the context's inflater with no parent, not from the inflater
        // passed in.
        binding = ClubHeaderBinding.inflate(LayoutInflater.from(requireContext())).apply {
            lifecycleOwner = viewLifecycleOwner
            setViewModel(this@AddManagerBottomSheetDialog.viewModel)
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        observeViewModel(viewModel)

        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())

        // The collector is cast to a suspend function type so that it can be passed where
        // collectWhenStarted expects a plain suspend callback, and it runs only for emissions that
        // arrive while the view lifecycle allows.
        viewModel.objectList.collectWhenStarted(viewLifecycleOwner, ObserveItemsCollector(this, null) as suspend (Any?) -> Unit)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val bottomSheetDialog = super.onCreateDialog(savedInstanceState)
        (bottomSheetDialog as BottomSheetDialog).behavior.apply {
            // With dragging off, the user cannot pull the sheet down to dismiss or collapse it.
            isDraggable = false
            // When this is false, the expanded state uses the sheet's full available height
            // instead of the height of its content.
            isFitToContents = false
            // The sheet goes straight from expanded to hidden, so the peek height set below is not
            // used when the sheet is hidden.
            skipCollapsed = true
            state = BottomSheetBehavior.STATE_EXPANDED
            peekHeight = resources.getDimensionPixelSize(R.dimen.clubs_sheet_margin)
        }
        return bottomSheetDialog
    }

    override fun onStart() {
        super.onStart()
        // DialogFragment.onStart shows the dialog, so this call runs after the sheet is on screen,
        // on every start and not only the first.
        expandBottomSheet()

    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must happen before the viewModels factory lambda reads the lateinit injector
        // in onCreateView.
        appScope().injectAddManagerBottomSheetDialog(this)
    }
}
