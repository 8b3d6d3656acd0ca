/*
 * Shows a bottom sheet that cannot be hidden and opens expanded, with a recycler listing the club
 * groups that the view model emits. Injection in onCreate supplies the factory that the lazy
 * viewModel delegate needs. onCreateDialog sets up the sheet behaviour before onCreateView
 * inflates the binding, wires the recycler and collects the view model's flows for the lifetime of
 * the view.
 */
package io.brivalia.client.ui.personaldata.soltetia

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.melvario.league.ItemSpacingDecoration
import app.extensions.appScope
import app.extensions.observeViewModel
import app.soltetia.SolteTiaViewModel
import app.soltetia.SearchAdapter
import app.soltetia.ClubSelectionHandler
import app.soltetia.SearchQueryHandler
import app.soltetia.ObserveSelectClickedSuspendLambda
import app.poker.ui.collectWhenStarted
import app.poker.ui.expandBottomSheet
import app.ui.binding.SeatBindingBase as SolteTiaBottomSheetBinding
import app.viewmodel.ViewModelFactory
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import io.brivalia.client.R
import javax.inject.Inject

/**
 * Bottom sheet that lists clubs from SolteTiaViewModel and closes itself once a club is selected.
 */
class SolteTiaBottomSheet : BottomSheetDialogFragment() {

    @Inject
    lateinit var factory: ViewModelFactory
    val viewModel by viewModels<app.soltetia.SolteTiaViewModel> { factory }
    /**
     * The adapter is built once per fragment on first use and survives view recreation, so its
     * handlers hold this fragment rather than a view.
     */
    private val adapter by lazy { SearchAdapter(ClubSelectionHandler(0, this), SearchQueryHandler(this)) }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must run before anything reads viewModel, because its delegate builds the instance
        // from factory.
        appScope().injectSolteTiaBottomSheet(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding =
            SolteTiaBottomSheetBinding.inflate(inflater, container, false).apply {
                // This ties data-binding observers to the view's lifecycle rather than the
                // fragment's, so they stop when the view is destroyed.
                lifecycleOwner = viewLifecycleOwner
                setSeatModel(this@SolteTiaBottomSheet.viewModel)
                findClubsRecycler.addItemDecoration(ItemSpacingDecoration())
                findClubsRecycler.layoutManager = LinearLayoutManager(findClubsRecycler.context)
                findClubsRecycler.adapter = adapter

            }

        observeViewModel(viewModel)

        // Each emission from clubs is passed whole to submitList, which replaces what the recycler
        // shows.
        viewModel.clubs.collectWhenStarted(viewLifecycleOwner) { group -> adapter.submitList(group) }

        // The custom period's request (GameTypeBinding) opens the date-range picker.
        viewModel.customPeriodRequest.collectWhenStarted(viewLifecycleOwner) { ObserveSelectClickedSuspendLambda(this, null).invoke(it, null) }

        return binding.root
    }

    override fun onStart() {
        super.onStart()
        expandBottomSheet()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = (super.onCreateDialog(savedInstanceState) as BottomSheetDialog).apply {
        behavior.apply {
            // Hiding is disabled, so a downward swipe cannot dismiss the sheet through the
            // behaviour, and the sheet opens straight into the expanded state.
            isHideable = false
            skipCollapsed = true
            state = BottomSheetBehavior.STATE_EXPANDED
            peekHeight = resources.getDimensionPixelSize(R.dimen.swipe_peek_height)
        }
    }
}
