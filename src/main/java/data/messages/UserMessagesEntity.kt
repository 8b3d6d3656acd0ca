/*
 * Holds one stored user message plus flags for being read and being shown as a bubble.
 */
package data.messages

data class UserMessagesEntity (
    val id: Long,
    val tableID: String,
    val senderId: String?,
    val messageId: String,
    val name: String?,
    val message: String?,
    val date: Long?,
    val avatar: String?,
    val readByUser: Boolean,
    val shownAsBubble: Boolean,
)
