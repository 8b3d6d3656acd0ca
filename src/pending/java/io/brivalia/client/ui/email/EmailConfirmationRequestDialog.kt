/*
 * Asks the user, in a bottom sheet, to confirm their email, with the message built from a string
 * template and the email taken from navigation arguments. The left button dismisses and the right
 * one navigates to the security screen. A back callback registered on the activity dismisses, and
 * cancelling navigates to the profile container.
 */
package io.brivalia.client.ui.email

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.fragment.app.DialogFragment
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.ui.binding.ButtonPairBinding6
import emailflow.EmailConfirmationRequestDialogArgs
import io.brivalia.client.R

class EmailConfirmationRequestDialog: DialogFragment() {

    private val navArgs by navArgs<EmailConfirmationRequestDialogArgs>()

    override fun getTheme(): Int = R.style.BottomMatchSheetDialogTheme

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isCancelable = true
        requireActivity().onBackPressedDispatcher.addCallback(this) { dismiss() }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        val binding = ButtonPairBinding6.inflate(inflater, container, false)
        binding.bottomConstraintLeft.setOnClickListener { dismiss() }
        binding.bottomConstraintRight.setOnClickListener { findNavController().navigate(R.id.action_emailConfirmationRequestDialog_to_securityFragment) }

        // The template receives the email as its only format argument.
        val text = getString(R.string.email_confirmation_request_message_template, navArgs.userEmail)
        binding.title.text = text
        return binding.root
    }

    override fun onCancel(dialog: DialogInterface) {
        // Runs on cancel only, so dismiss() from the left button or the back callback does not
        // reach here.
        findNavController().navigate(ActionOnlyNavDirections(R.id.action_global_myProfileContainerFragment))
    }
}
