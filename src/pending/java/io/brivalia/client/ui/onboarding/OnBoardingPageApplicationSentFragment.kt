/*
 * Presents the application-sent onboarding step as a bottom sheet with Compose content bound to a
 * view model. The user cannot drag, hide or cancel the sheet. The view model factory receives the
 * parent fragment's arguments, or an empty Bundle when the parent has none. The factory is
 * injected in onCreate, before viewModel is first read in onViewCreated.
 */
package io.brivalia.client.ui.onboarding

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import app.extensions.appScope
import extensions.observeDialogState
import app.extensions.observeViewModel
import io.brivalia.client.R
import javax.inject.Inject
import app.onboarding.ApplicationSentContent
import app.onboarding.OnBoardingApplicationSentViewModel
import app.viewmodel.ViewModelFactory

class OnBoardingPageApplicationSentFragment : BottomSheetDialogFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * The factory call runs lazily on first access, so parentFragment and its arguments are read
     * at that point and not when the fragment is constructed.
     */
    private val viewModel: OnBoardingApplicationSentViewModel by viewModels {
        viewModelFactory.create(
            OnBoardingApplicationSentViewModel::class.java,
            parentFragment!!.arguments ?: Bundle()
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_onboarding_page_first, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        observeViewModel(viewModel)
        observeDialogState(viewModel, false)

        with (view) {

            findViewById<ComposeView>(R.id.compose_view).run {
                setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
                setContent { ApplicationSentContent(viewModel) }
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            // The cast holds because BottomSheetDialogFragment builds a BottomSheetDialog in
            // super.onCreateDialog.
            with ((this as BottomSheetDialog).behavior) {
                isDraggable = false
                isHideable = false
                skipCollapsed = true
                // The sheet opens fully expanded and stays there, because dragging and hiding are
                // both turned off above.
                state = BottomSheetBehavior.STATE_EXPANDED
                peekHeight = resources.getDimensionPixelSize(R.dimen.default_peek_height)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        appScope.inject(this)
        // Set in onCreate, before onCreateDialog runs, so back presses and touches outside the
        // sheet do not dismiss the dialog.
        isCancelable = false
    }
}
