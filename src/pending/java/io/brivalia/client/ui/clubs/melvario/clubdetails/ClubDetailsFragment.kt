package io.brivalia.client.ui.clubs.melvario.clubdetails

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import app.clubdetails.ClubDetailsFragmentArgs
import app.clubdetails.ClubDetailsViewModel
import app.ui.clicks.ClubItemsState
import app.ui.clicks.ClubUiState
import app.ui.binding.ActionRowBinding4
import dependencies.ClubDetailsViewModelFactory
import app.extensions.appScope
import extensions.asMoney
import app.extensions.observeViewModel
import extensions.toColor
import extensions.toDrawable
import io.brivalia.client.R
import io.brivalia.client.ui.clubs.melvario.MelvaRioFragmentDirections
import javax.inject.Inject
import app.poker.ui.collectWhenStarted
class ClubDetailsFragment : Fragment() {
    @Inject
    lateinit var viewModelFactory: ClubDetailsViewModelFactory
    private val args: ClubDetailsFragmentArgs by navArgs()
    /**
     * The factory lambda runs on first access to viewModel, which is after the injection in
     * onCreate.
     */
    private val viewModel: ClubDetailsViewModel by viewModels { viewModelFactory }
    /**
     * Lazy, so the adapter and the viewModel it captures are created on first use in
     * onViewCreated.
     */
    private val adapter: ClubItemsState by lazy { ClubItemsState(viewModel) }
    private lateinit var binding: ActionRowBinding4

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Instantiate binding and set ViewModel assignment
        binding = ActionRowBinding4.inflate(inflater, null, false).also {
            it.lifecycleOwner = viewLifecycleOwner
            it.model = viewModel
        }
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including returning from the reports or export screens.
        viewModel.refresh()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        observeViewModel(viewModel)
        val itemDecoration = ClubUiState()

        binding.root.setOnClickListener {
            findNavController().navigate(MelvaRioFragmentDirections.actionGlobalReportsFragment())
        }

        binding.recyclerView.apply {
            this.adapter = this@ClubDetailsFragment.adapter
            addItemDecoration(itemDecoration)
            layoutManager = LinearLayoutManager(requireContext())
        }

        viewModel.itemsState.collectWhenStarted(viewLifecycleOwner) {
            this.adapter.submitList(it)
            // INVISIBLE keeps the list's layout space when it is empty.
            binding.recyclerView.visibility = if (it.isNotEmpty()) View.VISIBLE else View.INVISIBLE
        }

        viewModel.refreshRequested.collectWhenStarted(viewLifecycleOwner) {
            // Details are fetched only when the flag is true; a false emission does nothing.
            if (it) viewModel.fetchClubDetails()
        }

        binding.root.setOnClickListener {
            findNavController().navigate(MelvaRioFragmentDirections.actionGlobalExportDataDialog())
        }

        viewModel.totalCountText.collectWhenStarted(viewLifecycleOwner) {
            // The first value is a pair: a positive flag and an amount; the second is the hands
            // text.
            val (totalPnl, totalHands) = it
            binding.totalHands.text = totalHands
            // A null pair leaves the text null.
            binding.totalPnl.text = totalPnl?.second?.asMoney()
            // A null pair or a false flag both give red, since only true picks green.
            binding.totalPnl.setTextColor((if (totalPnl?.first == true) R.color.green else R.color.red).toColor(requireContext()))
            val viewIndicator = if (totalPnl?.first == true) R.drawable.ic_green_pnl_indicator else R.drawable.ic_green_pnl_indicator
            binding.totalPnl.setCompoundDrawablesWithIntrinsicBounds(viewIndicator.toDrawable(requireContext()), null, null, null)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must run before viewModel is first read in onCreateView, or the lateinit
        // factory throws.
        appScope().injectClubDetailsFragment(this)
    }
}
