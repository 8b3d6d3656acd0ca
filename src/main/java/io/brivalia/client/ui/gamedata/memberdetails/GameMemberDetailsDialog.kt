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
import app.extensions.appScope
import app.extensions.observeViewModel
import io.brivalia.client.R
import javax.inject.Inject
import app.request2.RequestFactoryHolder
import app.melvario.memberdetails.GameMemberDetailsViewModel
import app.melvario.memberdetails.GameMemberDetailsDialogArgs
import app.melvario.memberdetails.KickMemberConfirmedAction
import app.repo.PeriodFilter
import app.request2.RequestCreator
import app.table.flow.showConfirmationDialog
import app.viewmodel.LambdaViewModelFactory
import androidx.lifecycle.viewModelScope
import com.google.android.material.datepicker.MaterialDatePicker
import errors.asCoroutineHandler
import kotlinx.coroutines.launch
import java.util.Date

/**
 * Bottom sheet dialog showing the details of a single game member.
 */
internal class GameMemberDetailsDialog : BottomSheetDialogFragment() {

    internal val args: GameMemberDetailsDialogArgs by navArgs()

    @Inject
    internal lateinit var viewModelFactory: RequestFactoryHolder

    internal val viewModel: GameMemberDetailsViewModel by viewModels {
        LambdaViewModelFactory(RequestCreator(viewModelFactory, args.clubId, args.playerId, args.agentId))
    }

    private lateinit var binding: PagerTableBindingBase

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        val newInflater = LayoutInflater.from(requireContext())
        binding = PagerTableBindingBase.inflate(newInflater)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setPayload(viewModel)

        return binding.root
    }

    override fun onStart() {
        super.onStart()
        expandBottomSheet()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        observeViewModel(viewModel)

        binding.confirmLayout.setOnClickListener {
            viewModel.confirmState.value = true
        }

        binding.timeIntervalButtons.hintView.setOnClickListener {
            viewModel.sortOptionState.value = PeriodFilter.ThisWeekPeriod
        }

        // Cancel just closes the dialog without notifying the view model.
        binding.backButton.setOnClickListener {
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

        // getContentIfNotHandled asks once per event (the remove button's, with the member's name), not again on
        // re-collection after a configuration change; confirm removes the member (the compiled MemberDetailsErrorDialogJob).
        viewModel.resetStateShared.collectWhenStarted(viewLifecycleOwner) { event ->
            event?.getContentIfNotHandled()?.let {
                showConfirmationDialog(description = getString(R.string.member_details_kick_message, it),
                    height = R.string.common_buttons_Confirm, width = R.string.common_buttons_Cancel, visible = true,
                    onClick = { confirmed ->
                        if (confirmed) viewModel.viewModelScope.launch(viewModel.errorHandler.asCoroutineHandler()) {
                            KickMemberConfirmedAction(viewModel).invoke()
                        }
                    })
            }
        }

        // A confirm opens the date picker once (the compiled MemberDetailsDatePickerJob); closing it clears the flag.
        viewModel.confirmState.collectWhenStarted(viewLifecycleOwner) { visible ->
            if (visible) {
                openDatePicker()
            }
        }
    }

    /** Material's range picker (dates up to today); the picked days are the sheet's period. */
    private fun openDatePicker() {
        val picker = MaterialDatePicker.Builder.dateRangePicker().setTitleText(R.string.select_dates).build()
        picker.addOnPositiveButtonClickListener {
            viewModel.sortOptionState.value = PeriodFilter.CustomPeriod(Date(it.first), Date(it.second))
        }
        picker.addOnDismissListener { viewModel.confirmState.value = false }
        picker.show(childFragmentManager, "DatePicker")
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
