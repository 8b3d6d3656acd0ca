/*
 * Shows one club member's details as a bottom sheet that opens fully expanded and cannot be
 * dragged away. Dependencies are injected in onCreate, and onCreateView builds the data-binding
 * layout. onViewCreated then hosts a Compose stats view and subscribes to view-model flows and
 * LiveData. Emissions for vpip and the selected tab re-evaluate the whole binding, a uiState event
 * closes the sheet, and the loading flag toggles the banner.
 */
package io.brivalia.client.ui.clubs.melvario.members.details

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import melvario.members.details.MelvaRioMemberDetailsDialogFragmentArgs
import melvario.members.details.MelvaRioMemberDetailsViewModel
import melvario.members.details.CreateViewModelAction
import melvario.members.details.ViewModelHolder
import melvario.members.details.ErrorMessageCollector
import melvario.members.details.DatePickerCollector
import melvario.members.details.EnableOnClickListener
import melvario.members.details.SelectFirstTabClickListener
import melvario.members.details.SelectSecondTabClickListener
import app.poker.ui.Event
import app.viewmodel.LambdaViewModelFactory
import app.clubs.memberdetails.MemberDetailsStats
import app.extensions.appScope
import app.extensions.observeDialogState
import app.extensions.observeViewModel
import app.poker.ui.collectWhenStarted
import app.poker.ui.expandBottomSheet
import app.poker.ui.observeLiveDataEvents
import app.ui.binding.GameActionsBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import io.brivalia.client.R
import javax.inject.Inject

class MelvaRioMemberDetailsDialogFragment : BottomSheetDialogFragment() {

    @Inject
    lateinit var factoryProvider: ViewModelHolder

    /**
     * Holds the lazy navigation-arguments wrapper itself, not the parsed arguments, so callers
     * read them through its value.
     */
    internal val args = navArgs<MelvaRioMemberDetailsDialogFragmentArgs>()

    /**
     * Built lazily on first access, which happens in onCreateView, so the injection in onCreate
     * has already run by then.
     */
    val viewModel by viewModels<MelvaRioMemberDetailsViewModel>(factoryProducer = melvario.members.details.FragmentSupplier(0, this) as () -> androidx.lifecycle.ViewModelProvider.Factory)

    lateinit var binding: GameActionsBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = GameActionsBinding.inflate(LayoutInflater.from(requireContext())).let {
            // Using the view's lifecycle lets LiveData-backed binding expressions update only
            // while the view exists.
            it.lifecycleOwner = viewLifecycleOwner
            it.bindViewModel(viewModel)
            // Each banner view gets its own listener object built around this fragment.
            it.banner.titleView.setOnClickListener(EnableOnClickListener(this))
            it.banner.hintView.setOnClickListener(SelectFirstTabClickListener(this))
            it.banner.subtitleView.setOnClickListener(SelectSecondTabClickListener(this))
            it
        }

        return binding.root
    }

    override fun onStart() {
        super.onStart()
        expandBottomSheet()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        observeViewModel(viewModel)
        observeDialogState(viewModel, true)

        // Disposes the composition when the view lifecycle is destroyed, so the composition
        // follows the view rather than the fragment.
        binding.composeHost.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        binding.composeHost.setContent {
            MemberDetailsStats(viewModel)
        }

        // The binding does not observe these flows itself, so each emission forces every binding
        // expression to re-evaluate.
        viewModel.vpip.collectWhenStarted(viewLifecycleOwner) {
            binding.invalidateAll()
        }

        // Any event from uiState dismisses the sheet, and its content is not inspected.
        viewModel.uiState.observeLiveDataEvents(viewLifecycleOwner) { dismiss() }

        viewModel.selectedTab.collectWhenStarted(viewLifecycleOwner) {
            binding.invalidateAll()
        }

        collectWhenStarted(viewModel.kickRequest, viewLifecycleOwner, ErrorMessageCollector(this, null) as suspend (Event<String>?) -> Unit)
        collectWhenStarted(viewModel.loadingState4, viewLifecycleOwner, DatePickerCollector(this, null) as suspend (Boolean) -> Unit)

        // Disables the banner while loading is true, so true gives isEnabled false, and re-enables
        // it when loading ends.
        viewModel.loadingState.collectWhenStarted(viewLifecycleOwner) {
            binding.banner.root.isEnabled = !it
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Turning off hiding and setting skipCollapsed keep the sheet from being dragged away or
        // settling at the peek height, and onStart expands it again on every start.
        return (super.onCreateDialog(savedInstanceState) as BottomSheetDialog).apply {
            behavior.let {
                it.isHideable = false
                it.skipCollapsed = true
                it.state = BottomSheetBehavior.STATE_EXPANDED
                it.peekHeight =
                    resources.getDimensionPixelSize(R.dimen.game_action_bottom_sheet_top_offset)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        appScope().injectMelvaRioMemberDetailsDialogFragment(this)
    }
}
