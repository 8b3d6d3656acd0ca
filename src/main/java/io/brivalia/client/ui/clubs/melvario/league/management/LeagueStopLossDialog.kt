/*
 * Hosts the stop-loss settings for one club in a league, in a bottom sheet that opens expanded and
 * cannot be hidden. The holder injected in onCreate goes to StopLossLoader along with the league
 * id, club id and current StopLossConfigs from the navigation arguments, and the view model is
 * created lazily from it. The layout binds straight to the view model. Each closeRequested value
 * is passed back to the caller as a fragment result under STOP_LOSS_CLOSING_KEY.
 */
package io.brivalia.client.ui.clubs.melvario.league.management

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import app.ui.binding.TableSettingsBinding
import app.extensions.appScope
import app.extensions.observeViewModel
import io.brivalia.client.R
import javax.inject.Inject
import league.clubs.LeagueStopLossDialogArgs
import league.clubs.LeagueStopLossDialogViewModel
import league.clubs.StopLossRequestHolder
import league.clubs.StopLossLoader
import app.poker.ui.collectWhenStarted
import app.poker.ui.expandBottomSheet
import app.viewmodel.ProviderViewModelFactory

internal class LeagueStopLossDialog : BottomSheetDialogFragment() {

    @Inject lateinit var factory: StopLossRequestHolder
    private val args by navArgs<LeagueStopLossDialogArgs>()
    private val viewModel: LeagueStopLossDialogViewModel by viewModels {
        // FactoryProducer kind 0: the holder's creator, through StopLossLoader.
        ProviderViewModelFactory(StopLossLoader(factory, args.leagueId, args.clubId, args.stopLossConfigs))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        observeViewModel(viewModel)
        // Kept local because no method after onCreateView needs the binding.
        val binding =
            TableSettingsBinding.inflate(inflater, container, false).apply {
                lifecycleOwner = viewLifecycleOwner
                setItem(viewModel)
            }
        // Collected only while the view is started; each value replaces any pending result for
        // this key, and the caller's listener receives it under STOP_LOSS_CLOSING_BUNDLE.
        viewModel.closeRequested.collectWhenStarted(viewLifecycleOwner) { closing ->
            setFragmentResult(
                STOP_LOSS_CLOSING_KEY,
                bundleOf(STOP_LOSS_CLOSING_BUNDLE to closing),
            )
        }
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        expandBottomSheet()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            with((this as BottomSheetDialog).behavior) {
                isHideable = false
                skipCollapsed = true
                state = BottomSheetBehavior.STATE_EXPANDED
                peekHeight = resources.getDimensionPixelSize(R.dimen.bottom_sheet_peek_height)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injects factory before the viewModel delegate is first read in onCreateView.
        appScope().injectLeagueStopLossDialog(this)
    }

    companion object {
        /**
         * The caller must register its fragment-result listener with this same string and read the
         * value with STOP_LOSS_CLOSING_BUNDLE.
         */
        const val STOP_LOSS_CLOSING_KEY = "stop_loss_closing_key"
        const val STOP_LOSS_CLOSING_BUNDLE = "stop_loss_closing_bundle"
    }
}
