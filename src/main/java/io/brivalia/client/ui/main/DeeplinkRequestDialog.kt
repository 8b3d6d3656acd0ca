/*
 * Shows a deeplink request as a dialog built from a status-row layout, filling title, subtitle and
 * selected state from navigation arguments and giving icon clicks to a
 * DeeplinkDialogDismissListener built with this dialog.
 */
package io.brivalia.client.ui.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.navArgs
import app.extensions.appScope
import app.lobby2.DeeplinkDialogArgs
import app.lobby2.DeeplinkDialogDismissListener
import app.ui.binding.StatusRowBinding

/**
 * A dialog that is shown for a deeplink request.
 */
class DeeplinkRequestDialog: DialogFragment() {

    /** Title, subtitle and selection state shown by the dialog */
    private val args: DeeplinkDialogArgs by navArgs()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inside apply the receiver is the binding, so this@DeeplinkRequestDialog is needed to
        // hand the dialog, not the binding, to the listener.
        val binding = StatusRowBinding.inflate(inflater, container, false).apply {
            iconView.setOnClickListener(DeeplinkDialogDismissListener(this@DeeplinkRequestDialog))
            labelThree.text = args.titleText
            selected = args.selected
            labelTwo.text = args.subtitleText
        }

        return binding.root
    }

    /**
     * Injection through appScope runs here, so it is done before onCreateView builds the view.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        appScope().inject(this)
    }
}
