/*
 * Shows a club's cashier screen: Compose balance cards at the top, with a filterable RecyclerView
 * of member items below them. The injected presenter is also the view-model factory, so injection
 * in onCreate must run before viewModel is used. In onViewCreated, two flows are collected while
 * the view is started: memberFilter sends search text to the adapter's Filter, and memberItems
 * replaces the list. The balance cards collect four more flows as Compose state. Each onResume
 * calls updateSubscriptions.
 */
package io.brivalia.client.ui.clubs.melvario.cashier

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import app.cashier.CashierFragmentArgs
import app.cashier.CashierViewModel
import cashierlist.CashierItemDecoration
import cashierlist.CashierListAdapter
import cashierpresenter.CashierPresenter
import app.poker.ui.collectWhenStarted
import app.ui.binding.FormBinding6
import app.extensions.appScope
import app.extensions.observeDialogState
import app.extensions.observeViewModel
import io.brivalia.client.R
import javax.inject.Inject

class CashierFragment : Fragment(){

    @Inject
    lateinit var presenter: CashierPresenter

    private val args: CashierFragmentArgs by navArgs()

    /**
     * Because presenter is passed as the factory, it must already be injected when the fragment
     * first reads viewModel.
     */
    private val viewModel: CashierViewModel by viewModels { presenter }

    private lateinit var binding : FormBinding6

    /**
     * Created lazily, so the adapter is built on first use in onViewCreated rather than at
     * construction.
     */
    private val adapter by lazy { CashierListAdapter() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        appScope().injectCashierFragment(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,savedInstanceState: Bundle?): View {

        binding = FormBinding6.inflate(inflater)
        // The layout binds to the view model through setState, and the lifecycle owner set below
        // lets its LiveData bindings update.
        binding.setState(viewModel)

        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, including a return from another screen, so the view model can
        // refresh its subscriptions each time the tab becomes active again.
        viewModel.updateSubscriptions()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        observeViewModel(viewModel)
        observeDialogState(viewModel, true)

        val divider = CashierItemDecoration()
        // The looked-up dimension is not used
        resources.getDimensionPixelSize(R.dimen.mini_padding)

        // Tapping outside an input hides the keyboard, for example from the search field.
        binding.root.setOnClickListener(app.cashier.CashierFragmentClickListener(this))

        binding.recyclerView.also {
            it.adapter = adapter
            it.addItemDecoration(divider)
            it.layoutManager = LinearLayoutManager(requireContext())

        }

        // Each search string that memberFilter emits goes through the adapter's Filter, so the
        // visible rows narrow without a new list from the view model.
        collectWhenStarted(viewModel.memberFilter, viewLifecycleOwner) { search ->
            adapter.filter.filter(search)
        }

        with(binding.composeView)
        {
            // Dispose of the Composition when the view's LifecycleOwner
            // is destroyed
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(8.dp))
                {
                    // collectAsState starts at null, so CashierBalances must accept null values
                    // until each flow emits.
                    CashierBalances(
                        modifier = Modifier.fillMaxWidth(),
                        memberBalance = viewModel.memberBalance.collectAsState(initial = null).value,
                        obraLor =  viewModel.obraLor.collectAsState(initial = null).value,
                        agentBalance = viewModel.agentBalance.collectAsState(initial = null).value,
                        selectedBalance = viewModel.selectedBalance.collectAsState(initial = null).value,
                        selectBalance = viewModel::selectTypeBalance,
                    )
                }
            }
        }


        // The list is submitted while the view lifecycle is active; the adapter applies the
        // filter's last text to each new list.
        collectWhenStarted(viewModel.memberItems, viewLifecycleOwner) { cashierItemList ->
            adapter.submitList(cashierItemList)
        }
    }

    /**
     * The arguments are set before the fragment is attached, so args reads clubId from this
     * bundle.
     */
    companion object {
        /** The management host's pager makes the tab with its club (`MelvaRioPagerAdapter`). */
        fun newInstance(clubId: String) = CashierFragment().apply { arguments = bundleOf("clubId" to clubId) }
    }
}
