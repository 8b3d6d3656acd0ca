/*
 * Shows a nickname-change form in a bottom sheet that opens fully expanded and cannot be dragged
 * or swiped away. onCreate injects the factory that the lazily built view model needs, so it must
 * run before viewModel is read. onCreateView binds the form to the view model and turns each error
 * message into a toast, then clears it.
 */
package io.brivalia.client.ui.auth.nicknameentry

import android.app.Dialog
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import app.ui.binding.InputFormBinding3 as InputFormBinding
import app.ui.binding.CounterTextBinding2 as ToastMessageBinding
import app.extensions.appScope
import app.extensions.applyHintAppearance
import app.extensions.observeViewModel
import io.brivalia.client.R
import javax.inject.Inject
import ui.auth.nicknameentry.ChangeUserNicknameViewModel
import app.poker.ui.collectWhenStarted
import app.poker.ui.expandBottomSheet
import app.viewmodel.ViewModelFactory

class ChangeUserNicknameBottomSheet : BottomSheetDialogFragment() {
    private lateinit var binding: InputFormBinding
    /**
     * Built on first access with the injected factory, which is only set once onCreate has run.
     */
    private val viewModel: ChangeUserNicknameViewModel by viewModels { factory }

    @Inject
    lateinit var factory: ViewModelFactory

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated with no parent; the lifecycle owner lets the data-bound layout follow
        // view-model changes while the view exists.
        binding = InputFormBinding.inflate(LayoutInflater.from(requireContext())).also {
            it.lifecycleOwner = viewLifecycleOwner
            it.setInputModel(viewModel)
            it.inputLayout.applyHintAppearance()
        }

        collectWhenStarted(viewModel.errorMessage, viewLifecycleOwner) { message ->
            if (message != null) {
                context?.let { ctx ->
                    val toast = Toast(ctx)
                    toast.duration = Toast.LENGTH_SHORT
                    // From API R onward only the text is set on the toast.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        toast.setText(message)
                        toast.show()
                    } else {
                        // Older versions show the message through a custom view pinned to the top
                        val toastInflater = ContextCompat.getSystemService(ctx, LayoutInflater::class.java)
                        // Without an inflater nothing is shown, yet the message is still cleared
                        // below.
                        if (toastInflater != null) {
                            toast.setGravity(Gravity.TOP, 0, 0)
                            val toastBinding = ToastMessageBinding.inflate(toastInflater)
                            toastBinding.badgeView.text = message
                            // Only the top padding comes from this resource; the other sides keep
                            // the layout's values.
                            val topPadding = ctx.resources.getDimensionPixelSize(2131100816)
                            val toastView = toastBinding.root
                            toastView.setPadding(toastView.paddingLeft, topPadding, toastView.paddingRight, toastView.paddingBottom)
                            toastBinding.setBadgeCount(null)
                            toast.setView(toastView)
                            toast.show()
                        }
                    }
                }
                // Consumes the message; the null this emits is skipped by the check above, so each
                // message appears once.
                viewModel.errorMessage.value = null
            }
        }

        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Re-applies expansion once the dialog is showing, on top of the state set in
        // onCreateDialog.
        expandBottomSheet()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        observeViewModel(viewModel)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return (super.onCreateDialog(savedInstanceState) as BottomSheetDialog).apply {
            behavior.apply {
                // With dragging and hiding off and skipCollapsed on, the sheet stays fully open
                // and never rests at the peek height.
                isDraggable = false
                isHideable = false
                skipCollapsed = true
                state = BottomSheetBehavior.STATE_EXPANDED
                peekHeight = resources.getDimensionPixelSize(R.dimen.bottom_sheet_skip_collapsed)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before the first viewModel read in onCreateView.
        appScope().injectChangeUserNicknameBottomSheet(this)
    }
}
