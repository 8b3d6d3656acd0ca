/*
 * Shows a bottom sheet whose content is a Compose InvitePlayersScreen hosted inside an inflated
 * layout. The view model comes from a LambdaViewModelFactory wrapping a ResolveServiceAction that
 * combines the injected SessionFactoryHolder with the clubId from navigation arguments. Injection
 * in onCreate and the arguments must therefore both be present before onViewCreated first touches
 * the view model. The sheet cannot be dragged, hidden or cancelled by the user.
 */
package io.brivalia.client.ui.clubs.createclub

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import app.invite.InvitePlayersFragmentArgs as InvitePlayersArgs
import app.invite.InvitePlayersViewModel
import app.invite.ResolveServiceAction
import app.invite.SessionFactoryHolder
import app.viewmodel.LambdaViewModelFactory
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import app.extensions.appScope
import app.extensions.observeDialogState
import app.extensions.observeViewModel
import io.brivalia.client.R
import javax.inject.Inject

class InvitePlayersFragment : BottomSheetDialogFragment() {

    @Inject
    lateinit var viewModelFactory: SessionFactoryHolder

    private val navArgs: InvitePlayersArgs by navArgs()

    /**
     * Both the injected holder and navArgs.clubId are read only when the factory is first
     * requested, not when the fragment is constructed.
     */
    private val viewModel: InvitePlayersViewModel by viewModels(
        factoryProducer = { LambdaViewModelFactory(ResolveServiceAction(viewModelFactory, navArgs.clubId)) },
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val view = inflater.inflate(R.layout.fragment_invite_players, container, false)
        return view
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        observeViewModel(viewModel)
        observeDialogState(viewModel, false)

        // The non-null assertion throws if the inflated layout has no ComposeView with this id.
        view.findViewById<ComposeView>(R.id.compose_view)!!.apply {
            // Disposes the composition when the fragment's view tree lifecycle is destroyed, so it
            // does not outlive the view it draws into.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                InvitePlayersScreen(viewModel = viewModel)
            }
        }
    }

    /**
     * Same sheet setup as the club creation dialog, plus not draggable before the other
     * settings.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        super.onCreateDialog(savedInstanceState).apply {
            val bottomSheetBehavior = (this as BottomSheetDialog).behavior
            bottomSheetBehavior.apply {
                // With dragging off the user cannot swipe the sheet down or away.
                isDraggable = false
                isHideable = false
                skipCollapsed = true
                state = BottomSheetBehavior.STATE_EXPANDED
                setPeekHeight(resources.getDimensionPixelSize(R.dimen.poker_common_padding_medium))
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before the view model is first used in onViewCreated.
        appScope().injectInvitePlayersFragment(this)
        // Together with the sheet settings, this stops back presses and outside touches from
        // dismissing the dialog.
        isCancelable = false
    }
}
