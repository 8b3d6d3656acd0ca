/*
 * Emits the current user's id, or null when there is none, as the fallback sender id.
 */
package app.chat

suspend fun ChatInputViewModel.fetchUserId(
	) {
	_fallbackSenderId.emit(authService.currentUser(false)?.id)
}
