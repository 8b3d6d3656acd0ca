/*
 * Shows the club list as a bottom sheet backed by ClubsListDialogViewModel, which an injected
 * factory creates. onCreate injects before onCreateView reads the view model into the binding. N
 * wires the recycler with the lazily built adapter, spacing, a vertical layout manager and a touch
 * listener, then collects clubListItems while started. onCreateDialog configures the sheet's
 * behavior, including a size from the lobby_bottom_sheet_peek dimension.
 */
package io.brivalia.client.ui.lobby

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.lobby3.ClubsListLoadContinuation
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import app.ui.common.DialogFactoryLambda
import app.ui.binding.ClubListBinding
import app.ui.list.SpacingItemDecoration
import app.extensions.appScope
import app.extensions.observeViewModel
import io.brivalia.client.R
import javax.inject.Inject
import ui.RecyclerTouchListener
import app.poker.ui.collectWhenStarted
import utils.expandBottomSheet
import app.viewmodel.ViewModelFactory

class ClubsListDialog : BottomSheetDialogFragment() {

    lateinit var binding: ClubListBinding

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    val viewModel: ClubsListDialogViewModel by viewModels { viewModelFactory }

    /**
     * Built on first access only, which happens in N.
     */
    private val adapter: ClubSelectionAdapter by lazy(DialogFactoryLambda(2, this))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must precede any viewModel access, because the viewModels delegate reads
        // viewModelFactory.
        appScope(this).inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = ClubListBinding.inflate(LayoutInflater.from(S()))
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setLobbyModel(viewModel)
        return binding.root
    }

    override fun L() {
        super.L()
        // Runs after the superclass call has completed.
        expandBottomSheet(this)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun N(view: View) {
        observeViewModel(this, viewModel)
        val recycler = binding.clubsRecycler
        // Reading the lazy property here creates the adapter once, before it is assigned to the
        // recycler.
        val adapter = adapter
        recycler.adapter = adapter
        recycler.g(SpacingItemDecoration())
        // Orientation 1 is LinearLayoutManager.VERTICAL, and false means the items are not
        // reversed.
        recycler.layoutManager = LinearLayoutManager(S(), 1, false)

        recycler.setOnTouchListener(RecyclerTouchListener())

        // A continuation holding this fragment receives the list items. Collection pauses whenever
        // the view lifecycle drops below started.
        collectWhenStarted(viewModel.clubListItems, viewLifecycleOwner, ClubsListLoadContinuation(this, null))
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The superclass returns a BottomSheetDialog, so this cast holds.
        val behavior = (dialog as BottomSheetDialog).behavior
        behavior.H(false)
        behavior.j0 = true
        behavior.K(3)
        // The dimension is converted to whole pixels before it is passed on.
        behavior.G(resources.getDimensionPixelSize(R.dimen.lobby_bottom_sheet_peek))
        return dialog
    }

}
