/*
 * Stores a batch of new incoming messages in the user info repository under the given id.
 */
package app.chat

import app.chat.message.UIIncomingMessages

suspend fun ChatInputViewModel.storeNewMessages(
	newMessages: ArrayList<UIIncomingMessages>,
	id: String,
) {
	userInfoRepo.pushMessages(newMessages, id)
}
