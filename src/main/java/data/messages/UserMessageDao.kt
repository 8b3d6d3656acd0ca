/*
 * Declares suspend operations on a table's user messages, keyed by table id: load them, look up
 * one or all, insert them, and update a sender's avatar and name.
 */
package data.messages

interface UserMessageDao {
    suspend fun loadMessagesByTable(tableId: String)

    suspend fun observeMessage(tableId: String, messageId: String): Int

    suspend fun observeTableMessages(tableId: String): List<UserMessagesEntity>

    suspend fun updateMessageAvatar(tableId: String, senderId: String, avatar: String?, name: String?)

    suspend fun insertMessages(messages: List<UserMessagesEntity>)
}
