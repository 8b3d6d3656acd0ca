/*
 * Shows the agent-details filter options in a bottom sheet whose layout is bound to a view model
 * from an injected factory. onCreate injects the factory, then onCreateView starts observing the
 * view model and binds it to the inflated layout; the sheet opens expanded on start.
 */
package io.brivalia.client.ui.clubs.melvario.agents.details

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.melvario.AgentDetailsFilterViewModel
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import app.ui.binding.ButtonPairBinding
import app.extensions.appScope
import app.extensions.observeViewModel
import io.brivalia.client.R
import app.poker.ui.expandBottomSheet
import javax.inject.Inject
import app.viewmodel.ViewModelFactory

public class MelvarioAgentDetailsFilterDialog : BottomSheetDialogFragment() {

    public lateinit var binding: ButtonPairBinding

    /**
     * Lazy: injector is read on first access, which must come after inject in onCreate.
     */
    public val viewModel: AgentDetailsFilterViewModel by viewModels { injector }
    @Inject
    public lateinit var injector: ViewModelFactory

    public override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // This is the first access to viewModel, so it creates it through injector, and it happens
        // before the binding exists.
        observeViewModel(viewModel)
        binding = ButtonPairBinding.inflate(LayoutInflater.from(requireContext()), null, false)
        binding.apply {
            lifecycleOwner = viewLifecycleOwner
            // bindItem hands the view model to the layout's bindings.
            bindItem(viewModel)
        }

        return binding.root
    }

    public override fun onStart() {
        super.onStart()
        // Expanded again on each start, on top of the state set when the dialog is created.
        expandBottomSheet()
    }

    // Opens fully expanded; the sheet cannot be hidden by dragging.
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return (super.onCreateDialog(savedInstanceState) as BottomSheetDialog).apply {
            behavior.apply {
                isHideable = false
                skipCollapsed = true
                state = BottomSheetBehavior.STATE_EXPANDED
                peekHeight = requireContext().resources.getDimensionPixelSize(R.dimen.peek_dialog_height)
            }
        }
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fills injector before onCreateView first reads viewModel.
        appScope().injectMelvarioAgentDetailsFilterDialog(this)
    }
}
