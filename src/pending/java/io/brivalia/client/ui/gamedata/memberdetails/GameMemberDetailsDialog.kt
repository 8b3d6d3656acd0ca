package io.brivalia.client.ui.gamedata.memberdetails

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import app.ui.binding.PagerTableBindingBase
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.snackbar.Snackbar
import app.poker.ui.collectWhenStarted
import app.poker.ui.expandBottomSheet
import extensions.observeLiveDataEvents
import app.extensions.appScope
import app.extensions.observeViewModel
import io.brivalia.client.R
import javax.inject.Inject
import app.request2.RequestFactoryHolder
import app.melvario.memberdetails.GameMemberDetailsViewModel
import app.melvario.memberdetails.MemberDetailsDialogArgs

/**
 * Bottom sheet dialog showing the details of a single game member.
 */
internal class GameMemberDetailsDialog : BottomSheetDialogFragment() {

    private val args: MemberDetailsDialogArgs by navArgs()

    @Inject
    internal lateinit var viewModelFactory: RequestFactoryHolder

    private val viewModel: GameMemberDetailsViewModel by viewModels {
        viewModelFactory.requestsFactory
    }

    private lateinit var binding: PagerTableBindingBase

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        val newInflater = LayoutInflater.from(requireContext())
        binding = PagerTableBindingBase.inflate(newInflater)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.model = viewModel

        return binding.root
    }

    override fun onStart() {
        super.onStart()
        expandBottomSheet()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        observeViewModel(viewModel)

        binding.content.confirmButton.setOnClickListener {
            viewModel.onConfirmClicked()
        }

        binding.content.retryButton.setOnClickListener {
            viewModel.onRetryClicked()
        }

        // Cancel just closes the dialog without notifying the view model.
        binding.content.cancelButton.setOnClickListener {
            dismiss()
        }

        with(binding.composeView) {
            // Disposes the composition with the view tree's lifecycle, so the compose content does
            // not outlive the dialog's view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)

            setContent {
                MemberDetailsScreen(viewModel)
            }
        }

        // A null color restores the default bottom sheet status bar color, so a previous override
        // never lingers.
        viewModel.colorFlow.collectWhenStarted(viewLifecycleOwner) {
            it?.let {
                (dialog as BottomSheetDialog).window!!.statusBarColor = requireContext().getColor(it)
            } ?: run {
                (dialog as BottomSheetDialog).window!!.statusBarColor =
                    requireContext().getColor(R.color.bottom_sheet_status_bar)
            }
        }

        observeLiveDataEvents(viewModel.selectedMemberState, viewLifecycleOwner) {
            // Null member ids are ignored and trigger no navigation.
            val memberId = it ?: return@observeLiveDataEvents
            with(viewModel.navHostState.value) {
                // When the edit screen is already shown, the id is passed to it through ID_KEY
                // instead of pushing a second edit destination.
                if (route == DestinationRoutes.EDIT) {
                    set(EditDestination.ID_KEY, memberId)
                } else {
                    navigateTo(EditDestination(memberId))
                }
            }
        }

        // getContentIfNotHandled shows the snackbar once per event, not again on re-collection
        // after a configuration change.
        viewModel.resetStateShared.collectWhenStarted(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let {
                Snackbar.make(binding.root, R.string.error_dates_invalid, Snackbar.LENGTH_LONG)
                    .show()
            }
        }

        // A confirm event opens the date picker once; already handled events are skipped.
        viewModel.confirmState.collectWhenStarted(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let {
                viewModel.openDatePicker()
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return (super.onCreateDialog(savedInstanceState) as BottomSheetDialog).apply {
            behavior.apply {
                isDraggable = false
                isHideable = false
                skipCollapsed = true
                state = BottomSheetBehavior.STATE_EXPANDED
                peekHeight = resources.getDimensionPixelSize(R.dimen.bottom_sheet_default_height)
            }
        }
    }

    /**
     * Injects before any view setup so viewModelFactory is ready when the viewModels delegate
     * first resolves.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        appScope().injectGameMemberDetailsDialog(this)
    }
}
