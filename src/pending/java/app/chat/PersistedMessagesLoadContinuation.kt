/*
 * Loads the messages saved under an id, records their ids and senders, and merges them with the
 * still-pending messages. The finally block sets the view model state to true even if loading
 * throws. Messages without a sender id add no member.
 */
package app.chat

import app.chat.message.ChatMember
import xa.NameFormatter

suspend fun ChatInputViewModel.restorePersistedMessages(
	id: String,
) {
	try {
		val persisted = userInfoRepo.fetchUserMessages(id)
		messageIds.addAll(persisted.map { it.messageId })

		for (m in persisted) {
			val senderId = m.senderId ?: continue
			members[senderId] = ChatMember(senderId, m.name, NameFormatter.format(m.avatar))
		}

		val pending = messages.value.filter { it.pending }
		messages.value = MessageMerger.mergeMessages(persisted + pending, emptyList(), members)
	} finally {
		viewModelState.value = true
	}
}
