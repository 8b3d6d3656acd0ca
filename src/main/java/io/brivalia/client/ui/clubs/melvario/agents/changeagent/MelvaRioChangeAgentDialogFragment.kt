/*
 * Shows an expanded bottom sheet that lists agents for one club member. It builds its view model
 * from the club and member ids in the navigation arguments, renders rows through AgentsAdapter2
 * and collects the view model's state against the view lifecycle. Order matters: injection in
 * onCreate must finish before onCreateView first reads viewModel, because the lazy factory
 * captures the injected holder.
 */
package io.brivalia.client.ui.clubs.melvario.agents.changeagent

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import agent.ChatFactoryHolder
import agent.MelvaRioChangeAgentArgs
import agent.MelvaRioChangeAgentViewModel
import agent.ServiceInvoker
import app.viewmodel.LambdaViewModelFactory
import app.extensions.appScope
import app.extensions.observeDialogState
import app.extensions.observeViewModel
import app.extensions.setBackPressEnabled
import app.poker.ui.collectWhenStarted
import app.poker.ui.expandBottomSheet
import app.ui.binding.AbstractListBinding
import io.brivalia.client.R
import melvario.agents.AgentItemFactoryWithActions
import io.brivalia.client.ui.clubs.melvario.agents.AgentsAdapter2
import javax.inject.Inject

class MelvaRioChangeAgentDialogFragment : BottomSheetDialogFragment() {

    /**
     * Set by the appScope injection in onCreate, and reading it before then throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var viewModelFactory: ChatFactoryHolder

    private val args: MelvaRioChangeAgentArgs by navArgs()
    // The view model's second id is the member whose agent changes (its club's userAgents key, the id it unbinds and binds).
    val viewModel: MelvaRioChangeAgentViewModel by viewModels { LambdaViewModelFactory(ServiceInvoker(viewModelFactory, args.clubId, args.memberId)) }
    private lateinit var binding: AbstractListBinding
    /**
     * Created with the fragment at construction, before any view exists, and reattached to each
     * new RecyclerView in onViewCreated.
     */
    val adapter = AgentsAdapter2(AgentItemFactoryWithActions(1, this))

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // No parent is passed because the dialog hosts the returned root itself.
        binding = AbstractListBinding.inflate(LayoutInflater.from(requireContext()), null, false)
        // The view lifecycle owner lets layout expressions observe LiveData and stops those
        // updates once the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewModel)

        return binding.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // With hiding disabled and skipCollapsed set, the sheet cannot be dragged to a hidden
        // state or left resting collapsed, and it opens expanded. The peekHeight from
        // dialog_height only matters if the sheet ever collapses.
        dialog.behavior.apply {
            isHideable = false
            skipCollapsed = true
            state = BottomSheetBehavior.STATE_EXPANDED
            peekHeight = resources.getDimensionPixelSize(R.dimen.dialog_height)
        }

        return dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setBackPressEnabled(true)

        observeViewModel(viewModel)
        observeDialogState(viewModel, true)

        binding.recyclerList.adapter = adapter
        binding.recyclerList.layoutManager = LinearLayoutManager(requireContext())

        // Collection is tied to viewLifecycleOwner, so it ends with the view rather than the
        // fragment.
        viewModel.state.collectWhenStarted(viewLifecycleOwner, agent.InitViewContinuation(this, null) as suspend (Any?) -> Unit)
    }

    override fun onStart() {
        super.onStart()
        // This runs after super.onStart, which shows the dialog, so the sheet exists by the time
        // it is expanded.
        expandBottomSheet()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        appScope().injectMelvaRioChangeAgentDialogFragment(this)
    }
}
