/*
 * Submits the same-seat players to their adapter, then tells the fragment's listThree view to
 * refresh.
 */
package app.chat

import app.chat.adapter.SameSeatPlayersAdapter
import io.brivalia.client.ui.table.chat.ChatInputDialogFragment

fun applySameSeatPlayers(
	adapter: SameSeatPlayersAdapter,
	self: ChatInputDialogFragment,
	list: List<Any>,
) {
	adapter.submitList(list)
	self.binding.listThree.notifyChanged()
}
