/*
 * Shows an IconButtonBinding2 layout as a dialog. The heart view and the reserve and unreserve
 * buttons each only dismiss it, so none of these taps changes any state.
 */
package io.brivalia.client.ui.table.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.ui.binding.IconButtonBinding2

class ReminderOfActiveGamesDialog : DialogFragment() {

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        return IconButtonBinding2.inflate(inflater, container, false).apply {
            heartView.setOnClickListener { dismiss() }
            reserveButton.setOnClickListener { dismiss() }
            unreserveButton.setOnClickListener { dismiss() }
        }.root
    }

}
