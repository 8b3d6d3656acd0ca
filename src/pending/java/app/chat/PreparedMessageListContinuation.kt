/*
 * Submits the prepared messages to their adapter, then tells the fragment's listTwo view to
 * refresh.
 */
package app.chat

import app.chat.adapter.PreparedMessageAdapter
import io.brivalia.client.ui.table.chat.ChatInputDialogFragment

fun applyPreparedMessages(
	adapter: PreparedMessageAdapter,
	self: ChatInputDialogFragment,
	it: List<Any>,
) {
	adapter.submitList(it)
	self.binding.listTwo.notifyChanged()
}
