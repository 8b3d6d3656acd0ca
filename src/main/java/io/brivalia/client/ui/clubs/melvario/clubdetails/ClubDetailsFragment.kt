/*
 * Shows a club's details as a list fed by the view model, with a footer showing a total, its sign
 * colour and a count. Injection in onCreate must come before the view model is first read, because
 * it supplies the view model's factory. onCreateView binds the view model, and onViewCreated wires
 * the list and starts collectors tied to the view lifecycle. Every resume asks the view model to
 * refresh. newInstance passes the club id and stat type as arguments.
 */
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
import app.clubdetails.ClubDatePickerContinuation
import app.clubdetails.ClubDetailsFragmentArgs
import app.clubdetails.ClubDetailsViewModel
import app.ui.clicks.ClubItemsState
import app.ui.clicks.ClubUiState
import app.ui.binding.ActionRowBinding4
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import app.extensions.TimeFormatter
import app.nav.actions.NavigationActions
import io.brivalia.client.ui.widget.compose.StatType
import dependencies.ClubDetailsViewModelFactory
import app.extensions.appScope
import app.extensions.observeViewModel
import io.brivalia.client.R
import javax.inject.Inject
import app.poker.ui.collectWhenStarted
class ClubDetailsFragment : Fragment() {
    @Inject
    lateinit var viewModelFactory: ClubDetailsViewModelFactory
    private val args: ClubDetailsFragmentArgs by navArgs()
    /**
     * Created lazily through the injected factory, so it must not be read before injection has run
     * in onCreate.
     */
    val viewModel: ClubDetailsViewModel by viewModels { viewModelFactory }
    @Suppress("UNCHECKED_CAST")
    private val adapter: ClubItemsState by lazy(app.clubdetails.ClubDetailsSupplier(0, this) as () -> ClubItemsState)
    private lateinit var binding: ActionRowBinding4

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Instantiate binding and set ViewModel assignment
        binding = ActionRowBinding4.inflate(inflater, null, false).also {
            // The view's lifecycle, not the fragment's, stops bound observers when the view is
            // destroyed while the fragment lives on.
            it.lifecycleOwner = viewLifecycleOwner
            it.setModel(viewModel)
        }
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Runs on each resume, including on return from another screen, so the data is requested
        // again whenever the screen becomes active.
        viewModel.refresh()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        observeViewModel(viewModel)
        val itemDecoration = ClubUiState()


        binding.recyclerView.apply {
            this.adapter = this@ClubDetailsFragment.adapter
            addItemDecoration(itemDecoration)
            layoutManager = LinearLayoutManager(requireContext())
        }

        viewModel.itemsState.collectWhenStarted(viewLifecycleOwner) {
            this.adapter.submitList(it)
            // An empty list hides the recycler view with INVISIBLE, which keeps its layout space,
            // rather than GONE.
            binding.recyclerView.visibility = if (it.isNotEmpty()) View.VISIBLE else View.INVISIBLE
        }

        // The range chips (onRefresh) set the flag: Material's range picker opens; closing it clears the flag.
        collectWhenStarted(viewModel.refreshRequested, viewLifecycleOwner, ClubDatePickerContinuation(this, null) as suspend (Boolean) -> Unit)


        viewModel.totalCountText.collectWhenStarted(viewLifecycleOwner) {
            // The first component is a nullable pair whose Boolean picks the colour and whose
            // second value is formatted; the second component is shown in emptyLabel as it is.
            val (totalPnl, totalHands) = it
            binding.emptyLabel.text = totalHands
            // A null pair or a null second value sets the footer text to null, clearing it.
            binding.footerView.text = totalPnl?.second?.let { TimeFormatter.format(false, it) }
            // Only an explicit true gives green; false and null both give red.
            binding.footerView.setTextColor(ContextCompat.getColor(requireContext(), if (totalPnl?.first == true) R.color.green else R.color.red))
            // Uses the same test as the colour, so the icon and the text colour always match.
            val viewIndicator = if (totalPnl?.first == true) R.drawable.ic_green_pnl_indicator else R.drawable.ic_red_pnl_indicator
            // Only the start drawable is set; passing null for the other sides clears any
            // drawables there.
            binding.footerView.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(requireContext(), viewIndicator), null, null, null)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        appScope().injectClubDetailsFragment(this)
    }

    companion object {
        /** The management screen's pager makes the tab with its club and the statistics' kind. */
        fun newInstance(clubId: String, type: StatType) = ClubDetailsFragment().apply { arguments = bundleOf("clubId" to clubId, "type" to type) }
    }
}
