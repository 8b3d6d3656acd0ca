/*
 * Asks the user to confirm an agent name by showing a cancelable confirmation dialog on the agent
 * details fragment. The name is formatted into the alert text, and FragmentCallback(4, d) is
 * passed as the action for the positive button.
 */
package app.melvario

import app.table.flow.showConfirmationDialog
import app.transactions.FragmentCallback
import io.brivalia.client.ui.clubs.melvario.agents.details.MelvaRioAgentDetailsDialogFragment

internal class AgentNameDialogLauncher(dialog: MelvaRioAgentDetailsDialogFragment) :
    (String) -> Unit {
    private val d = dialog
    override fun invoke(name: String) {
        d.showConfirmationDialog(
            titleId = R.string.pages_TitleAvatar,
            textId = d.getString(R.string.alerts_PleaseConfirmAgentName, name),
            positiveButtonId = R.string.common_buttons_Confirm,
            negativeButtonId = R.string.common_buttons_Cancel,
            cancelable = true,
            positiveCallback = FragmentCallback(4, d)
        )
    }
}
