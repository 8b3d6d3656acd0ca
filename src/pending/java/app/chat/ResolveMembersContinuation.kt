/*
 * Takes the first emission of user info for the requested ids and caches each user as a chat
 * member. It syncs that info when a session id exists, then advances the render tick. The finally
 * block removes the ids from the in-flight set even when the fetch fails.
 */
package app.chat

import app.chat.message.ChatMember
import kotlinx.coroutines.flow.first
import xa.NameFormatter

suspend fun ChatInputViewModel.fetchMembers(
	toFetch: ArrayList<String>,
) {
	try {
		val users = userInfoRepo.observeUsers(toFetch).first()
		for (user in users) {
			members[user.userId] = ChatMember(
				user.userId,
				user.displayName,
				NameFormatter.format(user.avatar)
			)
		}
		chatSessionId?.let {
			// a failed sync is ignored; the render tick still advances
			runCatching {
				userInfoRepo.syncUserInfos(users, it)
			}
		}
		_renderTick.value = renderBaseline.incrementAndGet()
	} finally {
		membersInFlight.removeAll(toFetch)
	}
}
