/*
 * Joins a club's stored chat messages with participant data. getUserMessages collects distinct
 * sender ids, fetches those users within two seconds, writes their avatars and names back into the
 * stored messages, and then maps the stored rows to UI messages. pushMessages turns UI messages
 * into entities, and canResend reuses it to store a recent message again before checking the
 * store. Participants are read through userDao, while every message read and write goes through
 * remoteApi.
 */
package app.repo

import app.chat.message.UIIncomingMessages
import app.shareable.ClubsService
import app.shareable.ParticipantsApi
import app.userinfo.User
import app.util2.NameFormatter
import data.messages.UserMessageDao
import data.messages.UserMessagesEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.withTimeoutOrNull

class UserInfoRepo constructor(
    val userDao: ParticipantsApi,
    private val infoDao: ClubsService,
    private val store: UserRelationsRepo,
    val remoteApi: UserMessageDao,
)
{

	suspend fun getUserMessages(clubId: String): List<UIIncomingMessages>
	{
		val ids = remoteApi.observeTableMessages(clubId).mapNotNull { it.senderId }.distinct()
		// If the users do not arrive within 2000 ms this is null, the sync is skipped, and
		// messages are still returned.
		val users = withTimeoutOrNull(2_000) { UserMessagesUsersContinuation(this@UserInfoRepo, ids)() }
		users?.let { syncUserInfos(it, clubId) }
		// Read again rather than reusing the first read, so updates written by syncUserInfos can
		// show up.
		return remoteApi.observeTableMessages(clubId).map { c ->
			UIIncomingMessages(
				senderId = c.senderId,
				messageId = c.messageId,
				name = c.name,
				message = c.message,
				date = c.date,
				avatar = NameFormatter.format(c.avatar),
				pending = false,
			)
		}
	}

	fun observeUserMessages(userId: String): Flow<User?>
	{
		// Wraps the single id in a list and passes each emitted list through FirstOfListCollector,
		// bound to this transform's collector.
		return userDao.observeParticipants(listOf(userId)).transform { FirstOfListCollector(this).emit(it) }
	}

	fun observeUsers(userIds: List<String>) =
		userDao.observeParticipants(userIds)

	/**
	 * distinct() uses User equality, so a user listed twice is updated once.
	 */
	suspend fun syncUserInfos(users: List<User>, clubId: String) = users.distinct().forEach {
		remoteApi.updateMessageAvatar(clubId, it.userId, NameFormatter.format(it.avatar), it.displayName)
	}

	suspend fun pushMessages(messages: List<UIIncomingMessages>, clubId: String)
	{
		remoteApi.insertMessages(messages.map { c ->
			UserMessagesEntity(
				id = 0,
				tableID = clubId,
				senderId = c.senderId,
				messageId = c.messageId,
				name = c.name,
				message = c.message,
				date = c.date,
				avatar = NameFormatter.format(c.avatar),
				readByUser = false,
				shownAsBubble = false,
			)
		})
	}

	/**
	 * Stores the message again if it is dated no earlier than five seconds before [now],
	 * then reports whether it is present in the store.
	 */
	suspend fun canResend(message: UIIncomingMessages, clubId: String, now: Long = System.currentTimeMillis()): Boolean
	{
		val date = message.date
		// With now = 100_000 the cutoff is 95_000: a date of 95_000 is stored again, while 94_999
		// or a null date returns false.
		val expireTime = now - 5_000
		return if (date == null || date < expireTime) false else
		{
			pushMessages(listOf(message), clubId)
			// True only if the count for this messageId is positive after the insert.
			remoteApi.observeMessage(clubId, message.messageId) > 0
		}
	}

	companion object;
}
