/*
 * Shows the join-club form in a bottom sheet that stays fully expanded and can't be swiped away or
 * dragged. Dependencies are injected in onCreate. That must happen before onCreateView first reads
 * the lazy view model, whose factory uses the injected viewModelFactory. The view binds to that
 * view model, and each non-empty userInput value appears as a snackbar.
 */
package io.brivalia.client.ui.clubs.joinclub

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import app.extensions.appScope
import app.extensions.observeDialogState
import app.extensions.observeViewModel
import app.extensions.showSnackbar
import app.poker.ui.collectWhenStarted
import app.poker.ui.expandBottomSheet
import app.ui.binding.BaseLoginBinding
import clubs.joinclub.JoinClubEditorActionListener
import clubs.joinclub.JoinClubFragmentArgs
import clubs.joinclub.JoinClubViewModel
import clubs.joinclub.StateFactoryOwner
import app.viewmodel.ProviderViewModelFactory
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import io.brivalia.client.R
import javax.inject.Inject

class JoinClubFragment : BottomSheetDialogFragment() {

    private val navArgs by navArgs<JoinClubFragmentArgs>()

    @Inject
    lateinit var viewModelFactory: StateFactoryOwner.StateFactory

    /**
     * Built lazily on first access, which is inside onCreateView. At that point both
     * viewModelFactory and the fragment's navigation arguments must be available, because
     * isFromOnboarding is passed into the factory.
     */
    val viewModel by viewModels<JoinClubViewModel> {
        ProviderViewModelFactory {
            viewModelFactory.create(navArgs.isFromOnboarding)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = BaseLoginBinding.inflate(inflater, container, false)

        observeDialogState(viewModel, false)
        observeViewModel(viewModel)

        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner

        binding.onSubmit()

        // Each emitted string is treated as an error message shown while the view is started.
        // Empty strings are skipped, so they never produce a snackbar.
        viewModel.userInput.collectWhenStarted(viewLifecycleOwner) { error ->
            if (error.isNotEmpty()) {
                showSnackbar(error)
            }
        }

        binding.emailInput.setOnEditorActionListener(JoinClubEditorActionListener(this))

        return binding.root
    }

    override fun onStart() {
        super.onStart()
        expandBottomSheet()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The cast holds because BottomSheetDialogFragment builds a BottomSheetDialog. The sheet
        // can't be hidden or dragged, skips the collapsed state and opens expanded, with the peek
        // height taken from screen_edge_margin.
        with((dialog as BottomSheetDialog).behavior) {
            isHideable = false
            isDraggable = false
            skipCollapsed = true
            state = BottomSheetBehavior.STATE_EXPANDED
            peekHeight = resources.getDimensionPixelSize(R.dimen.screen_edge_margin)
        }

        return dialog
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection has to run here rather than later, since the lazy viewModel reads the lateinit
        // viewModelFactory during onCreateView.
        appScope().injectJoinClubFragment(this)
    }
}
