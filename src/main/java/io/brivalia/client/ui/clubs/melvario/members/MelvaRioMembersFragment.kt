package io.brivalia.client.ui.clubs.melvario.members

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import app.melvario.creditchips.MelvaRioMembersFragmentArgs
import app.nav.actions.NavigationActions
import clubmembers.ClubHostMembersViewModelFactory
import clubmembers.loadMembers
import app.ui.binding.ClubMembersBinding2 as ClubMembersBinding
import app.extensions.appScope
import app.extensions.observeDialogState
import app.extensions.observeViewModel
import app.poker.ui.collectWhenStarted
import app.repo.PeriodFilter
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Lists club members for the club named by args.clubId and routes item actions to the view
 * model.
 */
class MelvaRioMembersFragment : Fragment() {

    internal val args by navArgs<MelvaRioMembersFragmentArgs>()
    private lateinit var binding: ClubMembersBinding
    internal val viewModel by viewModels<MelvaRioMembersViewModel> {
        MelvaRioMembersViewModel.Factory(viewModelFactory, args.clubId)
    }
    @Inject
    lateinit var viewModelFactory: ClubHostMembersViewModelFactory

    // Callbacks resolve the view model lazily, when an item is clicked. They handle a member's details, a waiting
    // player's starting chips or decline, the search, the filter sheet, the period buttons; the period
    // picker and the date row have no dialog in the tree.
    private val adapter = ClubMembersAdapter(
        memberClickListener = app.melvario.creditchips.FragmentCallback(0, this) as (ClubMembersItem.ClubMember) -> Unit,
        inviteListener = { viewModel.setDialogRequest(NavigationActions.NewPlayerCreditAction(it.id, it.name, args.clubId)) },
        removeListener = { viewModel.declineMember(it.id) },
        blockListener = { viewModel.searchQuery.value = it },
        moveListener = { viewModel.setDialogRequest(ActionOnlyNavDirections(2131361924)) },
        rosterSource = {},
        filterSource = { viewModel.filterState.value = PeriodFilter.TodayPeriod },
        searchSource = { viewModel.filterState.value = PeriodFilter.OverallPeriod },
        itemSource = {},
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        appScope().injectMelvaRioMembersFragment(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Inflated without a parent, so layout params come from the binding's own root.
        binding = ClubMembersBinding.inflate(inflater).apply {
            lifecycleOwner = viewLifecycleOwner
            setMember(viewModel)
        }
        return binding.root
    }

    /**
     * Members are reloaded on every start, so returning from another screen refreshes the list.
     */
    override fun onStart() {
        super.onStart()

        // Runs in viewModelScope rather than the fragment's scope, so a load in progress survives
        // configuration changes and the fragment stopping.
        viewModel.viewModelScope.launch {
            viewModel.loadMembers()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        observeViewModel(viewModel)
        observeDialogState(viewModel, true)

        binding.memberList.apply {
            adapter = this@MelvaRioMembersFragment.adapter
            layoutManager = LinearLayoutManager(requireContext())

            collectWhenStarted(viewModel.resolvedMembersFlow, viewLifecycleOwner) {
                this@MelvaRioMembersFragment.adapter.submitList(it)
            }
        }
    }

    companion object {
        /** The management screen's pager makes the tab with its club (the arguments' "clubId"). */
        fun newInstance(clubId: String) = MelvaRioMembersFragment().apply { arguments = bundleOf("clubId" to clubId) }
    }
}
