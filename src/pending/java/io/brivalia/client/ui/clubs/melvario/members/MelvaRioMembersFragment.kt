package io.brivalia.client.ui.clubs.melvario.members

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import app.melvario.creditchips.MelvaRioMembersFragmentArgs
import clubmembers.ClubHostMembersViewModelFactory
import clubmembers.MembersItemDecoration
import clubmembers.loadMembers
import databinding.ClubMembersBinding
import app.extensions.appScope
import extensions.observeDialogState
import app.extensions.observeViewModel
import app.poker.ui.collectWhenStarted
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Lists club members for the club named by args.clubSlug and routes item actions to the view
 * model.
 */
class MelvaRioMembersFragment : Fragment() {

    private val args by navArgs<MelvaRioMembersFragmentArgs>()
    private lateinit var binding: ClubMembersBinding
    private val viewModel by viewModels<MelvaRioMembersViewModel> {
        MelvaRioMembersViewModel.Factory(viewModelFactory, args.clubSlug)
    }
    @Inject
    lateinit var viewModelFactory: ClubHostMembersViewModelFactory

    // Callbacks resolve the view model lazily, when an item is clicked
    private val adapter = ClubMembersAdapter(
        onMoreClick = { viewModel.onMoreClick(it) },
        onRateTableClick = { viewModel.onTableRateClick(it) },
        onMemberClick = { viewModel.onMemberAccountClick(it) },
        onSetRateClick = { viewModel.onTableRateClick(it) },
        onSetBalanceClick = { viewModel.onSetBalanceClick(it) },
        onTransactionsClick = { viewModel.onTransactionsClick(it) },
        onOpenDealClick = { viewModel.onOpenDealClick(it) },
        onAssignReferrerClick = { viewModel.onAssignReferrerClick(it) },
        onWatchTablesClick = { viewModel.onWatchCashGamesClick(it) }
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
            member = viewModel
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

        binding.balanceInfo.apply {
            // Disposes the composition with the view tree's lifecycle so it does not outlive the
            // fragment view.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                BalancesInfo()
            }
        }

        binding.memberList.apply {
            val dividerItemDecoration = MembersItemDecoration(this@MelvaRioMembersFragment.resources)
            adapter = this@MelvaRioMembersFragment.adapter
            layoutManager = LinearLayoutManager(requireContext())
            addItemDecoration(dividerItemDecoration)

            // Aspects are applied to the divider decoration before the list is submitted, so new
            // rows are decorated with the matching aspects; a null aspectList keeps the previous
            // aspects.
            collectWhenStarted(viewModel.membersList, viewLifecycleOwner) {
                it.aspectList?.let { aspectList ->
                    dividerItemDecoration.setAspects(aspectList)
                }
                this@MelvaRioMembersFragment.adapter.submitList(it.clubMembers)
            }
        }

        collectWhenStarted(viewModel.refreshing, viewLifecycleOwner) {
            with(binding.swipeRefreshLayout) {
                // Assigns only on change, avoiding redundant writes to the refresh indicator.
                if (isRefreshing != it) {
                    isRefreshing = it
                }
            }
        }

        // A tap on empty space hides any expanded extra buttons.
        binding.root.setOnClickListener {
            viewModel.setAdditionalButtonsVisible(false)
        }
    }
}
