/*
 * Shows a club's transactions in a swipe-to-refresh RecyclerView and opens a details screen for a
 * tapped record. Field injection in onCreate sets the factory that the lazy TransactionsViewModel
 * needs, and the view model is first read in onCreateView, after that injection. onViewCreated
 * wires the list and then subscribes to view model streams. Items go to
 * TransactionsLoadContinuation, isListLoading drives the refresh spinner, monthPickerVisible goes
 * to DatePickerContinuation and expanded triggers navigation. onResume forwards to the view model
 * each time the screen comes back to the foreground.
 */
package io.brivalia.client.ui.clubs.melvario.transactions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.nav.actions.NavigationActions
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import app.extensions.appScope
import app.extensions.observeDialogState
import app.extensions.observeViewModel
import app.poker.ui.collectWhenStarted
import app.transactions.DatePickerContinuation
import app.transactions.SwipeRefreshListener
import app.transactions.TransactionsLoadContinuation
import app.transactions.TransactionDetailsHandler
import app.transactions.TransactionsAdapter
import app.transactions.TransactionsFragmentArgs
import app.transactions.TransactionsViewModel
import app.transactions.TransactionsVmFactory
import app.ui.binding.ShimmerListBinding
import javax.inject.Inject

/**
 * Transactions list fragment.
 */
class TransactionsFragment : Fragment() {
    /**
     * Stays unset until onCreate runs injectTransactionsFragment, so any earlier read of viewModel
     * throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var viewModelFactory: TransactionsVmFactory

    private val navArgs by navArgs<TransactionsFragmentArgs>()
    /**
     * Built through viewModelFactory on first access and scoped to this fragment, so it outlives
     * view recreation and configuration changes.
     */
    val viewModel: TransactionsViewModel by viewModels { viewModelFactory }
    /**
     * Created once per fragment instance, so the same adapter is attached again each time the view
     * is rebuilt.
     */
    val adapter by lazy {
        TransactionsAdapter(TransactionDetailsHandler(0, this))
    }
    lateinit var binding: ShimmerListBinding
    private val vm
        get() = viewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = ShimmerListBinding.inflate(
            inflater,
            null,
            false,
        ).apply {
            setViewModel(vm)
            // Uses the view's lifecycle rather than the fragment's, so bound LiveData stops
            // updating once the view is destroyed.
            lifecycleOwner = this@TransactionsFragment.viewLifecycleOwner
        }
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before onCreateView, which is where vm is first read, so the factory is ready when
        // the view model is built.
        appScope().injectTransactionsFragment(this)
    }

    override fun onResume() {
        super.onResume()
        vm.onResume()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        val vm = vm
        observeViewModel(vm)
        observeDialogState(vm, true)
        binding.listView.adapter = adapter
        binding.listView.addItemDecoration(DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL))
        binding.listView.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        // Item updates are collected against viewLifecycleOwner, so the collection is tied to the
        // view and not to the fragment.
        collectWhenStarted(vm.items, viewLifecycleOwner, TransactionsLoadContinuation(this, null) as suspend (Any?) -> Unit)
        // A null loading value counts as false, so the spinner is hidden until the view model
        // reports true.
        vm.isListLoading.observe(
            viewLifecycleOwner,
            { loading -> binding.refreshLayout.isRefreshing = loading == true },
        )
        binding.refreshLayout.setOnRefreshListener(SwipeRefreshListener(this))
        // The month label's tap (monthPickerVisible) opens Material's range picker.
        collectWhenStarted(vm.monthPickerVisible, viewLifecycleOwner, DatePickerContinuation(this, null) as suspend (Boolean) -> Unit)
        // A null record is ignored, and any non-null record is passed as the argument of the
        // details navigation action.
        collectWhenStarted(vm.expanded, viewLifecycleOwner) { expandRecord ->
            expandRecord?.let {
                val action =
                    NavigationActions.TransactionItemDetailsAction(
                        it,
                    )
                findNavController().navigate(action)
            }
        }
        // A tap on the root hides the keyboard (the list's search field), and taps do not pass to
        // views beneath it.
        binding.root.setOnClickListener(app.transactions.TransactionsExportClickListener(this))
    }

    /**
     * The club id is stored in the arguments under the key "clubId", and anything that reads it
     * must use the same key.
     */
    companion object {
        /** The management host's pager makes the tab with its club (`MelvaRioPagerAdapter`). */
        fun newInstance(clubId: String) = TransactionsFragment().apply { arguments = bundleOf("clubId" to clubId) }
    }
}
