/*
 * Shows a cancelable bottom-sheet dialog whose two texts come from navigation arguments. Its
 * action button navigates to the email management screen, and its icon closes the dialog. Back
 * presses only dismiss it, while a real cancel, such as a touch outside, navigates to the profile
 * container instead.
 */
package io.brivalia.client.ui.email

import android.content.DialogInterface
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.fragment.app.DialogFragment
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.ui.binding.ButtonRowBinding4
import app.email.EmailManagementConfirmationDialogArgs
import io.brivalia.client.R

class EmailManagementConfirmationDialog: DialogFragment() {

    private val navArgs by navArgs<EmailManagementConfirmationDialogArgs>()

    override fun getTheme(): Int = R.style.BottomSheetDialogTheme

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isCancelable = true
        // Tied to this fragment's lifecycle, so the callback is removed when the dialog fragment
        // is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this) { dismiss() }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val binding = ButtonRowBinding4.inflate(inflater, container, false)
        binding.subtitleView.text = navArgs.text
        binding.titleView.text = navArgs.secondText

        binding.actionButton.setOnClickListener {
            findNavController().navigate(R.id.action_emailManagementConfirmationDialog_to_emailManagementFragment)
        }
        binding.iconView.setOnClickListener {
            dismiss()
        }
        // Consuming every back key event keeps the dialog from cancelling itself, which would run
        // onCancel. Dismissing only on ACTION_UP closes it once per press.
        dialog?.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) dismiss()
            keyCode == KeyEvent.KEYCODE_BACK
        }
        return binding.root
    }

    override fun onCancel(dialog: DialogInterface) {
        // Called on cancel but not on dismiss, so the icon and back paths skip this navigation.
        findNavController().navigate(ActionOnlyNavDirections(R.id.action_global_myProfileContainerFragment))
    }
}
