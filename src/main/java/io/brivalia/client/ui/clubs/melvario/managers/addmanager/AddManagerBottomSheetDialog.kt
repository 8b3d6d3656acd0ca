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

    // The sheet's rows are the search field and check rows: no manager row or filter header to tap. The search
    // text and a row's toggle are DateRangeOrSearchHandler's and AddManagerSelectionHandler's sheet kinds.
    private val adapter = ItemListAdapter(
        {},
        {},
        { viewModel.searchField.value = it },
        ::onToggle
    )

    /** A row's toggle (AddManagerSelectionHandler kind 0): the selection, the submit flag and the row's check. */
    private fun onToggle(memberId: String, isSelected: Boolean) {
        val selectedMemberIds = viewModel._clubhosts
        if (isSelected) {
            if (!selectedMemberIds.value.contains(memberId)) selectedMemberIds.value.add(memberId)
        } else {
            selectedMemberIds.value.remove(memberId)
        }
        viewModel.pendingTransfer.value = selectedMemberIds.value.isNotEmpty()
        viewModel._objectList.value = viewModel._objectList.value.map {
            if (it is ManagerListItem.ManagersAddItem && it.id == memberId) it.copy(isChecked = isSelected) else it
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View {
        // Inflated without the container, so no parent layout params are applied to the root.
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

        // Collection follows the view lifecycle and stops on onDestroyView.
        viewModel.objectList.collectWhenStarted(viewLifecycleOwner) {  adapter.submitList(it) }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val bottomSheetDialog = super.onCreateDialog(savedInstanceState)
        (bottomSheetDialog as BottomSheetDialog).behavior.apply {
            // Not draggable and skipping the collapsed state, so the sheet opens fully expanded
            // and cannot be swiped down to a peek.
            isDraggable = false
            // With fit-to-contents off, the expanded height follows the behavior's offset rules
            // rather than wrapping the list.
            isFitToContents = false
            skipCollapsed = true
            state = BottomSheetBehavior.STATE_EXPANDED
            peekHeight = resources.getDimensionPixelSize(R.dimen.clubs_sheet_margin)
        }
        return bottomSheetDialog
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Called after the parent teardown, when this sheet's view is already gone.
        expandBottomSheet()

    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must precede any access to viewModel, whose factory reads the lateinit injector.
        appScope().injectAddManagerBottomSheetDialog(this)
    }
}
