/*
 * Shows a non-cancelable Material alert dialog with a reason message from navigation arguments and
 * one action button. onCreateDialog inflates the binding and builds the dialog around its root.
 * DialogFragment calls onCreateDialog before onCreateView, so the binding is ready when
 * onCreateView fills in the text and sets a TableClosedClickListener on the button.
 */
package io.brivalia.client.ui.table.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.navArgs
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import app.ui.binding.DialogRowBinding
import dialogs.TableClosedClickListener
import app.model.switches.TableClosedDialogArgs
import io.brivalia.client.R

class TableClosedDialog : DialogFragment() {

    init {
        // This is set during construction, so the flag is in place before any dialog exists.
        isCancelable = false
    }

    /**
     * navArgs parses the fragment's arguments Bundle lazily, on first access.
     */
    internal val args: TableClosedDialogArgs by navArgs()
    private lateinit var binding: DialogRowBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // The listener receives this fragment, so it can act on or dismiss the dialog.
        binding.actionButton.setOnClickListener(TableClosedClickListener(this))
        binding.messageText.setText(args.reason)
        return binding.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        binding = DialogRowBinding.inflate(layoutInflater)
        return MaterialAlertDialogBuilder(requireContext(), 2132083222).apply {
            setBackground(resources.getDrawable(R.drawable.ic_done, null))
            setView(binding.root)
        }.create()
    }

}
