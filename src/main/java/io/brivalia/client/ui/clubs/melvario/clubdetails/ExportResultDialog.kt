/*
 * Shows the export result as a dialog with its own theme; a click on the icon pops it off the
 * navigation back stack. Whenever it is dismissed, for any reason, it posts a fragment result
 * under ExportResultDialogKey.
 */
package io.brivalia.client.ui.clubs.melvario.clubdetails

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.findNavController
import app.ui.binding.ImageTextBinding2
import io.brivalia.client.R
import androidx.fragment.app.setFragmentResult

class ExportResultDialog : DialogFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = ImageTextBinding2.inflate(inflater, container, false).also {
            it.lifecycleOwner = viewLifecycleOwner
        }
        binding.iconView.setOnClickListener {
            findNavController().popBackStack()
        }
        return binding.root
    }

    override fun getTheme(): Int = R.style.ExportResultDialog

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Sent after super.onDismiss; the value is always true, so it signals that the dialog
        // closed, not that the export succeeded.
        setFragmentResult("ExportResultDialogKey", bundleOf(
            "ExportResultDialogValue" to true
        ))
    }

    companion object
}
