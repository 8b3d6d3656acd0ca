/*
 * Shows a club's list of game items in a bottom-sheet dialog, backed by a ClubDetailsViewModel.
 * The view model is built by a factory that the injected StatFlowProvider creates from the
 * navigation arguments' club id and stat type. Because that factory reads the injected provider,
 * injection in onCreate must come before the first view model access in onCreateView.
 * onViewCreated sets up the list adapter and switches between the empty text and the list by item
 * count. It also puts the total text in the header and dismisses the sheet on taps on the root.
 * Each resume asks the view model to refresh, and onCreateDialog opens the sheet expanded.
 */
package io.brivalia.client.ui.clubs.melvario.clubdetails

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import io.brivalia.client.R
import app.clubdetails.ClubDetailsViewModel
import app.clubdetails.GameIdToggleHandler
import app.clubdetails.LeagueDatePickerContinuation
import app.clubdetails.LeagueDetailsBottomSheetFragmentArgs
import app.ui.clicks.ClubItemsState
import app.ui.clicks.ClubUiState
import javax.inject.Inject
import app.extensions.appScope
import app.extensions.observeViewModel
import app.poker.ui.collectWhenStarted
import app.poker.ui.expandBottomSheet
import app.stats.StatFlowProvider
import app.ui.binding.AbstractSeatBinding

class LeagueDetailsBottomSheetFragment : BottomSheetDialogFragment() {

    /**
     * Set in onCreateView, and being lateinit, reading it earlier throws.
     */
    lateinit var binding: AbstractSeatBinding

    /**
     * Filled by injectLeagueDetailsBottomSheetFragment in onCreate, and the viewModel factory
     * below dereferences it.
     */
    @Inject lateinit var bottomSheetBinding: StatFlowProvider

    /**
     * Lazy, so viewModel.statType is read only when onViewCreated first uses the adapter, after
     * injection has run.
     */
    private val adapter: ClubItemsState by lazy { ClubItemsState(viewModel.statType, GameIdToggleHandler(this)) }

    private val navArgs by navArgs<LeagueDetailsBottomSheetFragmentArgs>()

    /**
     * The factory runs only on the first access, and later accesses reuse the same cached view
     * model.
     */
    val viewModel: ClubDetailsViewModel by viewModels<ClubDetailsViewModel>(
        // ProviderThunk kind 0: the provider's factory for the arguments' club and statistics' kind.
        factoryProducer = { bottomSheetBinding.createStatFlow(navArgs.clubId, navArgs.statType) }
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Not attached to container, because the fragment attaches the returned root itself.
        binding = AbstractSeatBinding.inflate(inflater, container, false)
            .apply {
                // Binds data-binding updates to the view's lifecycle rather than the fragment's,
                // so they stop when the view is destroyed.
                lifecycleOwner = viewLifecycleOwner
                model = viewModel
            }

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning to the sheet reloads its data.
        viewModel.refresh()
    }

    override fun onStart() {
        super.onStart()
        // Called after super.onStart, which shows the dialog, so the sheet exists by then.
        expandBottomSheet()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        observeViewModel(this, viewModel)
        val itemOffsetDecoration = ClubUiState()

        binding.gamesList.also { cardsList ->
            cardsList.adapter = adapter
            cardsList.addItemDecoration(itemOffsetDecoration)
            cardsList.layoutManager = LinearLayoutManager(requireContext())
        }

        viewModel.itemsState.collectWhenStarted(viewLifecycleOwner) { items ->
            if (items.isEmpty()) {
                binding.emptyText.isVisible = true
                binding.gamesList.isVisible = false
            } else {
                binding.emptyText.isVisible = false
                binding.gamesList.isVisible = true
            }
            // Runs for an empty list as well, so rows from earlier results are cleared.
            adapter.submitList(items)
        }

        // The range chip sets the flag: Material's range picker opens; closing it clears the flag.
        collectWhenStarted(viewModel.refreshRequested, viewLifecycleOwner, LeagueDatePickerContinuation(this, null) as suspend (Boolean) -> Unit)

        // Any tap on the root that a child does not consume closes the sheet.
        binding.root.setOnClickListener {
            dismiss()
        }

        // Only the pair's second value is shown, and the first is ignored here.
        viewModel.totalCountText.collectWhenStarted(viewLifecycleOwner) { result ->
            // The hands total (the club details tab's totals line), in the header (the layout has no total view).
            binding.headerText.text = result.second
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return (super.onCreateDialog(savedInstanceState) as BottomSheetDialog).apply {
            behavior.apply {
                // With isFitToContents off, the expanded sheet is not limited to its content
                // height.
                isFitToContents = false
                // skipCollapsed makes a downward drag hide the sheet rather than stop at
                // peekHeight.
                skipCollapsed = true
                state = BottomSheetBehavior.STATE_EXPANDED
                peekHeight = resources.getDimensionPixelSize(R.dimen.drop_card_min_height)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must precede any viewModel or adapter access, because both depend on the injected
        // provider.
        appScope().injectLeagueDetailsBottomSheetFragment(this)
    }
}
