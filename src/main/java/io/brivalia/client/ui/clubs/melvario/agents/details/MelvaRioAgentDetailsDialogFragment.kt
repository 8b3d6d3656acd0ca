/*
 * Shows one agent's member list in a bottom sheet, backed by a view model built from the
 * navigation arguments (club id and agent data) through an injected holder. Injection runs in
 * onCreate, before onCreateView first touches the lazily created view model and binds it to the
 * layout. onViewCreated then attaches the list adapter, feeds it the visible members and routes
 * errors to a handler. Filter and member taps post a navigation direction into the view model's
 * dialogRequests instead of navigating directly.
 */
package io.brivalia.client.ui.clubs.melvario.agents.details

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import actions.DetailsClickListener
import app.melvario.AgentDetailsClickListener
import melvario.AgentDetailsErrorHandler
import app.melvario.AgentDetailsFactoryHolder
import app.melvario.AgentDetailsViewModel
import app.melvario.AgentStatusClickListener
import app.melvario.MelvaRioAgentDetailsDialogFragmentArgs
import app.melvario.MelvaRioAgentDetailsDialogFragmentDirections
import app.melvario.MemberListAdapter
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import app.ui.binding.TableSeatsBinding
import app.extensions.appScope
import extensions.configureBottomSheet
import app.extensions.observeDialogState
import app.extensions.observeViewModel
import io.brivalia.client.R
import io.brivalia.client.ui.clubs.melvario.members.ClubMembersHolder
import app.poker.ui.expandBottomSheet
import app.poker.ui.observeLiveDataEvents
import app.melvario.AgentDetailsThunk
import app.viewmodel.LambdaViewModelFactory
import javax.inject.Inject

public class MelvaRioAgentDetailsDialogFragment : BottomSheetDialogFragment() {

    @Inject
    public lateinit var injector: AgentDetailsFactoryHolder

    public val args: MelvaRioAgentDetailsDialogFragmentArgs by navArgs()
    /**
     * Created lazily on first access; the factory reads injector and args, so nothing may touch
     * this before onCreate has injected the holder.
     */
    val viewModel: AgentDetailsViewModel by viewModels { LambdaViewModelFactory(AgentDetailsThunk(injector, args.clubId, args.agentDetailsData)) }

    /**
     * Filter clicks open the filter sheet and search results open member details, both through the
     * private helpers below.
     */
    internal val adapter: MemberListAdapter = MemberListAdapter(
        onFilterClickListener = ::showFilter,
        onSearchListener = ::showMemberDetails
    )

    private lateinit var binding: TableSeatsBinding

    public override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = TableSeatsBinding.inflate(LayoutInflater.from(requireContext()), null, false)
        binding.apply {
            // Using the view lifecycle lets bound LiveData stop updating once the view is
            // destroyed.
            lifecycleOwner = viewLifecycleOwner
            seatViewModel = viewModel
        }
        return binding.root
    }

    public override fun onStart() {
        super.onStart()
        expandBottomSheet()
    }

    public override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        configureBottomSheet(true)
        observeViewModel(viewModel)
        observeDialogState(viewModel, true)

        // Adapter and layout manager are set on every new view, since the binding is recreated in
        // onCreateView.
        binding.seatList.adapter = adapter
        binding.seatList.layoutManager = LinearLayoutManager(requireContext())

        viewModel.visibleMembers.observe(viewLifecycleOwner, adapter::submitList)
        viewModel.errorState.observeLiveDataEvents(viewLifecycleOwner, AgentDetailsErrorHandler(this))

        // The period row (BannerBinding): its title chip last week, hint this week, subtitle overall.
        binding.actionBar.apply {
            // Only this chip uses the generic DetailsClickListener, given the constant 1; the
            // other two have dedicated listener classes.
            titleView.setOnClickListener(DetailsClickListener(1, this@MelvaRioAgentDetailsDialogFragment))
            hintView.setOnClickListener(AgentStatusClickListener(this@MelvaRioAgentDetailsDialogFragment))
            subtitleView.setOnClickListener(AgentDetailsClickListener(this@MelvaRioAgentDetailsDialogFragment))
        }
    }

    // Opens fully expanded; the sheet cannot be hidden by dragging.
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return (super.onCreateDialog(savedInstanceState) as BottomSheetDialog).apply {
            behavior.apply {
                isHideable = false
                skipCollapsed = true
                state = BottomSheetBehavior.STATE_EXPANDED
                // Peek height is still set from a dimension even though skipCollapsed keeps the
                // sheet from resting collapsed.
                peekHeight = requireContext().resources.getDimensionPixelSize(R.dimen.peek_dialog_height)
            }
        }
    }

    private fun showFilter() {
        // Posting the direction to dialogRequests leaves the actual navigation to whatever
        // observes that value.
        viewModel.dialogRequests.value = ClubMembersHolder.actionGlobalAgentDetailsFilter()
    }

    private fun showMemberDetails(id: String) {
        viewModel.run {
            // Passes the tapped member id with the club id and this agent's id, both read from the
            // view model, so the details screen gets its context.
            dialogRequests.value =
                MelvaRioAgentDetailsDialogFragmentDirections
                    .actionGlobalMemberDetails(id, clubId, agentDetails.agentId)
        }
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fills injector after super.onCreate and before onCreateView reads viewModel.
        appScope().injectMelvaRioAgentDetailsDialogFragment(this)
    }
}
