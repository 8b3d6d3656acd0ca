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
import app.clubdetails.LeagueDetailsFragmentArgs
import app.clubitems.ClubItemsState
import app.clubitems.ClubUiState
import app.extensions.appScope
import app.extensions.observeViewModel
import app.poker.ui.collectWhenStarted
import app.poker.ui.expandBottomSheet
import app.stats.StatFlowProvider
import app.ui.binding.AbstractSeatBinding

class LeagueDetailsBottomSheetFragment : BottomSheetDialogFragment() {

    /**
     * Assigned in onCreateView, so it must not be read before the view exists or after it is
     * destroyed.
     */
    private lateinit var binding: AbstractSeatBinding

    /**
     * Filled in by the injection in onCreate; the view model factory reads it, so viewModel must
     * not be touched before injection.
     */
    lateinit var bottomSheetBinding: StatFlowProvider

    /**
     * Lazy so the adapter is built only after injection, when the view model can be created.
     */
    private val adapter: ClubItemsState by lazy { ClubItemsState(viewModel) }

    private val navArgs by navArgs<LeagueDetailsFragmentArgs>()

    private val viewModel: ClubDetailsViewModel by viewModels<ClubDetailsViewModel>(
        factoryProducer = { bottomSheetBinding }
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = AbstractSeatBinding.inflate(inflater, container, false)
            .apply {
                // Binds data binding to the view lifecycle rather than the fragment, so observers
                // stop when the view is destroyed.
                lifecycleOwner = viewLifecycleOwner
                model = viewModel
            }

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning to this sheet always reloads the list.
        viewModel.refresh()
    }

    override fun onStart() {
        super.onStart()
        expandBottomSheet(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        observeViewModel(this, viewModel)
        val itemOffsetDecoration = ClubUiState()

        binding.cardsList.also { cardsList ->
            cardsList.adapter = adapter
            cardsList.addItemDecoration(itemOffsetDecoration)
            cardsList.layoutManager = LinearLayoutManager(requireContext())
        }

        // Empty list shows the placeholder and hides the list; any items reverse that. The list is
        // submitted either way so stale rows are cleared.
        viewModel.itemsState.collectWhenStarted(viewLifecycleOwner) { items ->
            if (items.isEmpty()) {
                binding.empty.isVisible = true
                binding.cardsList.isVisible = false
            } else {
                binding.empty.isVisible = false
                binding.cardsList.isVisible = true
            }
            adapter.submitList(items)
        }

        viewModel.refreshRequested.collectWhenStarted(viewLifecycleOwner) { isRefreshing ->
            binding.swipeContainer.isRefreshing = isRefreshing
        }

        // Tapping anywhere on the root that no child consumes closes the sheet.
        binding.root.setOnClickListener {
            dismiss()
        }

        viewModel.totalCountText.collectWhenStarted(viewLifecycleOwner) { result ->
            binding.totalCount.text = result
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return (super.onCreateDialog(savedInstanceState) as BottomSheetDialog).apply {
            behavior.apply {
                // With fit-to-contents off and collapsing skipped, the sheet opens fully expanded
                // and a drag down dismisses it instead of stopping at the peek height.
                isFitToContents = false
                skipCollapsed = true
                state = BottomSheetBehavior.STATE_EXPANDED
                peekHeight = resources.getDimensionPixelSize(R.dimen.drop_card_min_height)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before any access to viewModel or adapter, since both depend on the injected
        // factory.
        appScope().injectLeagueDetailsBottomSheetFragment(this)
    }
}
