package io.brivalia.client.ui.table.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import databinding.IconTwoButtonsBinding

/**
 * All three controls only dismiss; none reports which one was pressed.
 */
class ReminderOfActiveGamesDialog : DialogFragment() {

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        return IconTwoButtonsBinding.inflate(inflater, container, false).apply {
            icon.setOnClickListener { dismiss() }
            primaryButton.setOnClickListener { dismiss() }
            secondaryButton.setOnClickListener { dismiss() }
        }.root
    }

}
