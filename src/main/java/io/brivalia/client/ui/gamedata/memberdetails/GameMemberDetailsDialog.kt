/*
 * Shows one member's details in a bottom sheet. Its view model comes from a LambdaViewModelFactory
 * wrapping a RequestCreator built from the injected holder and the club, player and agent ids in
 * the navigation arguments. The layout combines data binding with a ComposeView that hosts
 * MemberDetailsScreen. Once the view exists, click listeners are wired and three view-model flows
 * are collected while the view is started: colorFlow tints the status bar, and resetStateShared
 * and confirmState drive the job classes. Injection in onCreate has to happen before the view
 * model's first access, because the factory lambda reads viewModelFactory.
 */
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
import app.melvario.memberdetails.MemberDetailsConfirmClickListener
import app.melvario.memberdetails.MemberDetailsDatePickerJob
import app.melvario.memberdetails.MemberDetailsErrorDialogJob
import app.melvario.memberdetails.MemberDetailsRetryClickListener
import app.poker.ui.Event
import app.request2.RequestCreator
import app.viewmodel.LambdaViewModelFactory

/**
 * Bottom sheet dialog showing the details of a single game member.
 */
internal class GameMemberDetailsDialog : BottomSheetDialogFragment() {

    internal val args: GameMemberDetailsDialogArgs by navArgs()

    /**
     * Assigned by injectGameMemberDetailsDialog in onCreate and read only inside the view model
     * factory lambda.
     */
    @Inject
    internal lateinit var viewModelFactory: RequestFactoryHolder

    /**
     * The lambda runs only when no view model is stored for this fragment yet, so the ids passed
     * to RequestCreator are those present at first creation; the view model is then kept across
     * configuration changes.
     */
    val viewModel: GameMemberDetailsViewModel by viewModels {
        LambdaViewModelFactory(RequestCreator(viewModelFactory, args.clubId, args.playerId, args.agentId))
    }

    /**
     * Assigned in onCreateView; onViewCreated depends on it already being set.
     */
    private lateinit var binding: PagerTableBindingBase

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        val newInflater = LayoutInflater.from(requireContext())
        binding = PagerTableBindingBase.inflate(newInflater)
        binding.lifecycleOwner = viewLifecycleOwner
        // The binding's payload variable is the view model itself.
        binding.setPayload(viewModel)

        return binding.root
    }

    override fun onStart() {
        super.onStart()
        expandBottomSheet()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        observeViewModel(viewModel)

        // Each listener receives the fragment so it can act on the dialog and its view model.
        binding.confirmLayout.setOnClickListener(MemberDetailsConfirmClickListener(this))

        binding.timeIntervalButtons.hintView.setOnClickListener(MemberDetailsRetryClickListener(this))

        // Back simply closes the sheet; no state is saved here.
        binding.backButton.setOnClickListener {
            dismiss()
        }

        with(binding.composeView) {
            // This disposes the composition when the fragment's view lifecycle is destroyed, not
            // merely when the view is detached.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)

            setContent {
                MemberDetailsScreen(viewModel)
            }
        }

        // A non-null emission is a color resource id resolved through getColor; a null emission
        // restores the default bottom_sheet_status_bar color, so the tint never stays stale.
        viewModel.colorFlow.collectWhenStarted(viewLifecycleOwner) {
            it?.let {
                (dialog as BottomSheetDialog).window!!.statusBarColor = requireContext().getColor(it)
            } ?: run {
                (dialog as BottomSheetDialog).window!!.statusBarColor =
                    requireContext().getColor(R.color.bottom_sheet_status_bar)
            }
        }

        // The remove button's event (the member's name) asks once for confirmation; confirm removes the member.
        collectWhenStarted(viewModel.resetStateShared, viewLifecycleOwner, MemberDetailsErrorDialogJob(this, null) as suspend (Event<String>?) -> Unit)

        // A confirm opens the date picker; closing it clears the flag.
        collectWhenStarted(viewModel.confirmState, viewLifecycleOwner, MemberDetailsDatePickerJob(this, null) as suspend (Boolean) -> Unit)
    }

    /**
     * Same sheet setup as the game data list: always expanded, not draggable, and not dismissable
     * by swiping.
     */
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

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come after super.onCreate and before anything reads viewModel.
        appScope().injectGameMemberDetailsDialog(this)
    }
}
