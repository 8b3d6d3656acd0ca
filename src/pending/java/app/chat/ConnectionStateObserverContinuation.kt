/*
 * On a lost connection, shows an indefinite snackbar over the dialog's root view with a retry
 * action. That action is a DispatchingClickListener built from the fragment and 1. Every other
 * state is ignored.
 */
package app.chat

import app.table.flow.DispatchingClickListener
import com.google.android.material.snackbar.Snackbar
import io.brivalia.client.ui.table.chat.ChatInputDialogFragment

fun handleConnectionState(
	state: ConnectionState,
	self: ChatInputDialogFragment,
) {
	if (state is ConnectionState.ConnectionLost) {
		val view = self.binding.root
		val snackbar = Snackbar.make(
			view,
			view.resources.getText(R.string.title_connection_lost),
			Snackbar.LENGTH_INDEFINITE
		)
		val action = DispatchingClickListener(self, 1)
		val actionLabel = snackbar.context.getText(R.string.snackbar_action_retry)
		snackbar.setAction(actionLabel, action)
		snackbar.show()
	}
}
