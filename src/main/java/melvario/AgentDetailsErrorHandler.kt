package melvario

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.widget.Toast
import io.brivalia.client.ui.clubs.melvario.agents.details.MelvaRioAgentDetailsDialogFragment

/**
 * The agent details sheet's copy button: the agent's code (the view model's `errorState` event) goes to the clipboard.
 * It copies as the app's other copy actions (`CopyLongClickListener`) do.
 */
class AgentDetailsErrorHandler(private val dialog: MelvaRioAgentDetailsDialogFragment) : (String) -> Unit {
    override fun invoke(code: String) {
        val context = dialog.requireContext()
        (context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).setPrimaryClip(ClipData.newPlainText(code, code))
        Toast.makeText(context, code, Toast.LENGTH_SHORT).show()
    }
}
