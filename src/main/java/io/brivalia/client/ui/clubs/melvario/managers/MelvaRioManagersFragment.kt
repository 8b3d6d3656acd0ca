/*
 * A fragment that lists a club's or league's managers, choosing between them with the
 * isLeagueManager argument. It injects its view-model factory in onCreate, binds the view model
 * into the inflated layout, and fills a RecyclerView from viewModel.managerItems while the view is
 * started. The adapter sends actions back to the view model: one callback asks for a filter dialog
 * carrying isLeagueManager, and another writes typed text into searchQuery.
 */
package io.brivalia.client.ui.clubs.melvario.managers

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.core.os.bundleOf
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import app.extensions.appScope
import app.extensions.observeViewModel
import app.poker.ui.collectWhenStarted
import app.ui.binding.ListButtonBinding
import app.nav.actions.NavigationActions
import javax.inject.Inject
import melvario.managers.ItemListAdapter
import melvario.managers.ItemSpacingDecoration
import melvario.managers.ItemToggleHandler
import melvario.managers.MelvaRioManagersFragmentArgs
import melvario.managers.MelvaRioManagersViewModel
import melvario.managers.MemberSelectedHandler

class MelvaRioManagersFragment: Fragment() {
    @Inject
    lateinit var injector: ViewModelInjector
    private val navArgs by navArgs<MelvaRioManagersFragmentArgs>()
    internal val viewModel by viewModels<MelvaRioManagersViewModel> { injector }
    private lateinit var binding: ListButtonBinding

    /**
     * This is built when the fragment is constructed, but the lambdas read viewModel and navArgs
     * only when a row calls them, which is after the arguments are set and injection has run.
     */
    private val adapter = ItemListAdapter(
        MemberSelectedHandler(this),
        { viewModel.setDialogRequest(NavigationActions.ManagerFilterAction(navArgs.isLeagueManager)) },
        { viewModel.searchQuery.value = it },
        ItemToggleHandler())

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Inflate the layout for this fragment
        binding = ListButtonBinding.inflate(inflater).apply {
            state = viewModel
            // Without a lifecycle owner, the data-binding expressions that read state would not
            // refresh when the values they observe change.
            lifecycleOwner = viewLifecycleOwner
        }
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // This runs on every start, including a return from the background, and not only when the
        // fragment is first created.
        viewModel.updateSubscriptions()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        observeViewModel(viewModel)

        binding.list.adapter = adapter
        binding.list.layoutManager = LinearLayoutManager(requireContext())
        binding.list.addItemDecoration(ItemSpacingDecoration())

        // Each emitted list replaces the adapter contents through submitList, and collection is
        // tied to the view's lifecycle rather than the fragment's.
        viewModel.managerItems.collectWhenStarted(viewLifecycleOwner) { adapter.submitList(it) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The viewModels factory lambda dereferences the lateinit injector, so injection must
        // finish here, before onCreateView first reads viewModel; otherwise that read throws
        // UninitializedPropertyAccessException.
        appScope().injectMelvaRioManagersFragment(this)
    }

    companion object {
        /** The tab as the club management host's pager makes it: the club's or, with [isLeagueManager], its league's managers. */
        fun newInstance(clubId: String, isLeagueManager: Boolean = false) =
            MelvaRioManagersFragment().apply { arguments = bundleOf("clubId" to clubId, "isLeagueManager" to isLeagueManager) }
    }
}
