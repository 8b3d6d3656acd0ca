/*
 * Shows a league's clubs in a bottom sheet that opens expanded and cannot be hidden. onCreate
 * injects the holder, and the lazy view model first reads it in onCreateView to build its instance
 * for args.leagueId. onCreateView inflates the binding, wires the list to the adapter and starts
 * collecting the club items. onViewCreated then uses that same binding to add the date-picker
 * collector and the root click listener. Both collectors are tied to the view's lifecycle rather
 * than the fragment's.
 */
package io.brivalia.client.ui.clubs.melvario.league.management

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import app.melvario.league.ClubListAdapter
import app.melvario.league.ItemSpacingDecoration
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import app.ui.binding.ChatInputBinding
import app.viewmodel.ProviderViewModelFactory
import app.extensions.appScope
import app.extensions.observeViewModel
import io.brivalia.client.R
import javax.inject.Inject
import league.clubs.ClubsViewModelHolder
import league.clubs.LeagueClubsDialogArgs
import league.clubs.LeagueClubsDialogViewModel
import league.clubs.DialogClickListener
import league.clubs.LeagueClubsViewModelProvider
import league.clubs.ShowDatePickerCoroutine
import league.clubs.ObserveClubsCoroutine
import app.melvario.league.ClubListItem
import app.poker.ui.collectWhenStarted
import app.poker.ui.expandBottomSheet

internal class LeagueClubsDialog : BottomSheetDialogFragment() {

    /**
     * Set by injection in onCreate; reading viewModel before then throws, because the factory
     * lambda dereferences this lateinit.
     */
    @Inject lateinit var factory: ClubsViewModelHolder
    private val args by navArgs<LeagueClubsDialogArgs>()
    val viewModel: LeagueClubsDialogViewModel by viewModels {
        // FragmentThunk kind 1 (its other kinds serve other screens): the holder's creator for the league.
        ProviderViewModelFactory { factory.creator.createViewModel(args.leagueId) }
    }
    /**
     * The adapter is built by this initializer on the first read of adapter, which happens in
     * onCreateView; the field is public and exposed as a JVM field, so the same lazy can be
     * reached from outside the class.
     */
    @JvmField val adapterDelegate = lazy(LeagueClubsViewModelProvider(this))
    private val adapter: ClubListAdapter by adapterDelegate
    /**
     * Assigned in onCreateView and read in onViewCreated, which the fragment always calls after
     * onCreateView returns.
     */
    private lateinit var binding: ChatInputBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = ChatInputBinding.inflate(inflater, container, false).apply {
            // Without a lifecycle owner, the data-bound layout would not observe the view model's
            // values.
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@LeagueClubsDialog.viewModel
            actionList.apply {
                addItemDecoration(ItemSpacingDecoration())
                layoutManager = LinearLayoutManager(context)
                adapter = this@LeagueClubsDialog.adapter
            }
        }
        observeViewModel(viewModel)
        // Lists go through the adapter's differ, so each emission is diffed against the previous
        // list rather than rebinding every row.
        // (observeClubs: no list yet shows four shimmer rows.)
        collectWhenStarted(viewModel.clubItems, viewLifecycleOwner, ObserveClubsCoroutine(this, null) as suspend (List<ClubListItem>?) -> Unit)
        return binding.root

    }

    /**
     * Runs expandBottomSheet on every start, not only when the sheet is first shown.
     */
    override fun onStart() {
        super.onStart()
        expandBottomSheet()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The custom period (the binding sets the flag) shows Material's range picker; a pick or closing it clears the flag.
        collectWhenStarted(viewModel.isLoading4, viewLifecycleOwner, ShowDatePickerCoroutine(this, null) as suspend (Boolean) -> Unit)
        binding.root.setOnClickListener(DialogClickListener(this, 0))
    }

    /**
     * Runs before onCreateView: the sheet opens expanded, hiding is turned off, and the peek
     * height comes from a dimension resource.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            with((this as BottomSheetDialog).behavior) {
                isHideable = false
                skipCollapsed = true
                state = BottomSheetBehavior.STATE_EXPANDED
                peekHeight = resources.getDimensionPixelSize(R.dimen.bottom_sheet_peek_height)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before the viewModel delegate is first read in onCreateView.
        appScope().injectLeagueClubsDialog(this)
    }

    companion object
}
