/*
 * Dialog click handler that sets the view model's level filter to the tapped level.
 */
package app.devtools.logging

import android.content.DialogInterface
import io.brivalia.client.devtools.log.LogEntity
import io.brivalia.client.ui.devtools.DevToolsLoggingFragment

class DevToolsLogLevelClickListener(
        private val fragment: DevToolsLoggingFragment
) : DialogInterface.OnClickListener {

    override fun onClick(di: DialogInterface, i: Int) {
        val viewModel = fragment.viewModel
        // The item index is used directly as an ordinal into Level.values(), so the dialog must
        // list the levels in declaration order.
        val selected = LogEntity.Level.values()[i]
        viewModel.levelFilter.value = selected
    }
}
