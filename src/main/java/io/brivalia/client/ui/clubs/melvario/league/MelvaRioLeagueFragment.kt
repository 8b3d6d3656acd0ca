/*
 * Shows a club's league games list, driven by a league view model and a club-details host view
 * model, both scoped to this fragment. onCreate injects the factory fields first, then
 * onCreateView binds both view models to the layout and sets up the list with its adapter and item
 * decoration. Flows from the host feed the list, force full rebinds, open a date-range picker on
 * request and redraw the decorations when the count text changes. Each onStart launches a
 * subscription update on the league view model and refreshes the host.
 */
package io.brivalia.client.ui.clubs.melvario.league

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import app.clubdetails.ClubDetailsViewModel
import clubfactory.ClubDetailsViewModelFactory
import app.melvario.league.MelvaRioLeagueFragmentArgs
import app.melvario.league.MelvaRioLeagueViewModel
import app.melvario.league.updateSubscriptions
import clubleague.MelvaRioLeagueViewModelFactory
import app.ui.binding.ButtonBarBinding3 as LeagueBinding
import app.extensions.appScope
import app.extensions.observeDialogState
import app.extensions.observeViewModel
import app.poker.ui.collectWhenStarted
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.ui.clicks.ClubItemsState
import app.ui.clicks.ClubUiState
import app.melvario.league.LogCallbackLambda
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.DateValidatorPointBackward
import com.google.android.material.datepicker.MaterialDatePicker

class MelvaRioLeagueFragment : Fragment() {
    @Inject
    lateinit var factoryProvider: MelvaRioLeagueViewModelFactory

    @Inject
    lateinit var detailsFactoryProvider: ClubDetailsViewModelFactory

    internal val args by navArgs<MelvaRioLeagueFragmentArgs>()
    /**
     * The factory producer is FragmentLambda bound to this fragment, cast to the producer type
     * that viewModels expects.
     */
    @Suppress("UNCHECKED_CAST")
    private val leagueViewModel by viewModels<MelvaRioLeagueViewModel>(factoryProducer =
        app.melvario.league.FragmentLambda(0, this) as () -> androidx.lifecycle.ViewModelProvider.Factory)

    /**
     * Using viewModels rather than an activity scope means this fragment owns the host view model
     * and it is cleared with the fragment.
     */
    @Suppress("UNCHECKED_CAST")
    internal val hostViewModel by viewModels<ClubDetailsViewModel>(factoryProducer =
        app.melvario.league.FragmentFactoryLambda(0, this) as () -> androidx.lifecycle.ViewModelProvider.Factory)

    lateinit var binding: LeagueBinding
    /**
     * Lazy, so it is first built in onCreateView, reading hostViewModel.statType only at that
     * moment.
     */
    private val leagueAdapter by lazy { ClubItemsState(hostViewModel.statType, app.melvario.league.GameToggleHandler(this)) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fills the @Inject factory fields; it must run before onCreateView, where both view
        // models are first accessed.
        appScope().injectMelvaRioLeagueFragment(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return with(LeagueBinding.inflate(inflater, container, false)) {
            // Kept in the field so the collectors below, which run later, can reach the views
            // through it.
            binding = this

            observeDialogState(leagueViewModel, false)
            observeViewModel(leagueViewModel)
            observeViewModel(hostViewModel)

            // Hands both view models to the layout's binding variables; lifecycleOwner lets bound
            // data refresh only while the view exists.
            seatState = leagueViewModel
            stake = hostViewModel
            lifecycleOwner = viewLifecycleOwner

            leagueViewModel.clubState.collectWhenStarted(viewLifecycleOwner) {
            }

            val itemDecoration = ClubUiState()
            binding.amountView.gamesList.apply {
                adapter = leagueAdapter
                addItemDecoration(itemDecoration)
                layoutManager = LinearLayoutManager(requireContext())
            }

            hostViewModel.itemsState.collectWhenStarted(viewLifecycleOwner) {
                // Each emitted list replaces the adapter's contents.
                leagueAdapter.submitList(it)
            }

            // Every emission forces a full rebind; on true, any picker already open under the
            // DatePicker tag is dismissed before a new one is shown, so only one is ever open.
            hostViewModel.refreshRequested.collectWhenStarted(viewLifecycleOwner) {
                leagueAdapter.notifyDataSetChanged()
                if (it) (requireActivity().supportFragmentManager.findFragmentByTag("DatePicker") as? DialogFragment)?.dismiss()
                // The range chip's request opens the range picker (days up to today); a pick is the period (LogCallbackLambda
                // kind 0, which clears the request), and so is closing it.
                if (it) MaterialDatePicker.Builder.dateRangePicker().setTitleText(2132017524).setTheme(2132083266)
                    .setCalendarConstraints(CalendarConstraints.Builder().setValidator(DateValidatorPointBackward.now()).build()).build().apply {
                        addOnPositiveButtonClickListener(LogCallbackLambda(0, this@MelvaRioLeagueFragment)::invoke)
                        addOnDismissListener { hostViewModel.refreshRequested.value = false }
                        show(this@MelvaRioLeagueFragment.requireActivity().supportFragmentManager, "DatePicker")
                    }
            }

            hostViewModel.totalCountText.collectWhenStarted(viewLifecycleOwner) {
                // A count change only redraws the decorations, leaving the items themselves as
                // they are.
                binding.amountView.gamesList.invalidateItemDecorations()
            }

            root
        }
    }

    override fun onStart() {
        super.onStart()
        val viewModel = leagueViewModel
        // Runs in the view model's scope, so stopping the fragment does not cancel it, and each
        // onStart launches one more.
        viewModel.viewModelScope.launch {
            viewModel.updateSubscriptions()
        }
        // The host reloads every time the fragment starts, not only when it is first created.
        hostViewModel.refresh()
    }

    companion object {
        /**
         * Builds the arguments bundle by hand under the clubId key; navArgs reads from the same
         * arguments.
         */
        fun newInstance(clubId: String) = MelvaRioLeagueFragment().apply { arguments = bundleOf("clubId" to clubId) }
    }
}
