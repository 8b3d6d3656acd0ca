/*
 * Shows a club's agents as a RecyclerView list built by MelvaRioAgentsViewModel. The adapter's row
 * callbacks forward straight to the view model, and the view model's listItems feed both the
 * adapter and the spacing decoration. Each onStart launches load in the view model's scope, and a
 * tap on the root asks for a refresh. Injection in onCreate fills hostRef before the view is made.
 */
package io.brivalia.client.ui.clubs.melvario.agents

import melvario.agents.AgentSpacingDecoration
import melvario.agents.MelvaRioAgentsFragmentArgs as AgentsFragmentArgs
import agents.HostRef
import android.os.Bundle
import androidx.core.os.bundleOf
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.tournament.latereg.AgentsViewModelInvoker
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.binding.FragMelvarioAgentsBinding as AgentsRecyclerBinding
import app.extensions.appScope
import app.extensions.observeDialogState
import app.extensions.observeViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

class MelvaRioAgentsFragment : Fragment() {

    lateinit var binding: AgentsRecyclerBinding
    @Suppress("UNCHECKED_CAST")
    val viewModel: MelvaRioAgentsViewModel by viewModels(factoryProducer = AgentsViewModelInvoker(1, this) as () -> ViewModelProvider.Factory)
    @Inject
    lateinit var hostRef: HostRef
    internal val args: AgentsFragmentArgs by navArgs()
    /**
     * The lambdas read viewModel only when a row is tapped, so building the adapter with the
     * fragment does not create the view model.
     */
    val adapter: AgentsAdapter = AgentsAdapter(
            { viewModel.onAgentClick(it) },
            { viewModel.onSortClick() },
            { viewModel.onSearchClick() },
            { viewModel.onFilterClick() },
            { viewModel.onPeriodClick() },
            { viewModel.onUploadClick() })

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = AgentsRecyclerBinding.inflate(inflater).apply {
            lifecycleOwner = this@MelvaRioAgentsFragment.viewLifecycleOwner
            viewModel = this@MelvaRioAgentsFragment.viewModel
        }

        return binding.root
    }

    override fun onStart() {
        super.onStart()
        viewModel.run {
            // Launched in viewModelScope, so a load outlives the fragment's stop and is cancelled
            // only when the view model is cleared; every return to the started state starts
            // another load.
            viewModelScope.launch {
                load()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        observeViewModel(viewModel)
        observeDialogState(viewModel, true)

        // A new decoration is made with each view, so it holds no list until the observer below
        // sets one.
        val spacingDecoration = AgentSpacingDecoration(resources)

        with(binding.recyclerView) {
            adapter = this@MelvaRioAgentsFragment.adapter
            layoutManager = LinearLayoutManager(requireContext())
        }

        binding.recyclerView.apply {
            addItemDecoration(spacingDecoration)
        }

        viewModel.listItems.observe(viewLifecycleOwner) { items ->
            spacingDecoration.agents = items
            adapter.submitList(items)
        }

        // A tap anywhere on the root that no child consumes triggers a refresh.
        binding.root.setOnClickListener {
            viewModel.onRefresh()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fills hostRef; it and the arguments are read through the args delegate and injection
        // only after this point.
        appScope().injectMelvaRioAgentsFragment(this)
    }

    companion object {
        /** The management screen's pager makes the tab with its club (the arguments' "clubId"). */
        fun newInstance(clubId: String) = MelvaRioAgentsFragment().apply { arguments = bundleOf("clubId" to clubId) }
    }
}
