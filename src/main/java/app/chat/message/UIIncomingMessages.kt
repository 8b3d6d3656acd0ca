/*
 * An immutable snapshot of one incoming chat message as shown in the UI, with a pending flag for
 * messages not yet confirmed. Equality, hashing and toString cover all seven fields. A shared
 * formatter turns times into hours and minutes.
 */
package app.chat.message

import java.text.SimpleDateFormat
import java.util.Locale

class UIIncomingMessages(
    senderId: String?,
    messageId: String,
    name: String?,
    message: String?,
    date: Long?,
    avatar: String?,
    pending: Boolean,
) {
    public val senderId: String?
    public val messageId: String
    public val name: String?
    public val message: String?
    public val date: Long?
    public val avatar: String?
    public val pending: Boolean

    init {
        this.senderId = senderId
        this.messageId = messageId
        this.name = name
        this.message = message
        this.date = date
        this.avatar = avatar
        this.pending = pending
    }

    override fun toString(): String {
        return "UIIncomingMessages(senderId=" + senderId + ", messageId=" + messageId + ", name=" + name + ", message=" + message + ", date=" + date + ", avatar=" + avatar + ", pending=" + pending + ")"
    }

    public override fun hashCode(): Int {
        // A null senderId contributes 0. messageId is the only non-null text field, so it always
        // adds its own hash.
        var result = if (senderId != null) senderId.hashCode() else 0
        result = 31 * result + messageId.hashCode()
        result = 31 * result + (if (name != null) name.hashCode() else 0)
        result = 31 * result + (if (message != null) message.hashCode() else 0)
        result = 31 * result + (if (date != null) date.hashCode() else 0)
        result = 31 * result + (if (avatar != null) avatar.hashCode() else 0)
        // 1231 and 1237 are the values java.lang.Boolean.hashCode returns for true and false, so
        // the flag hashes like a boxed Boolean.
        result = 31 * result + (if(pending) 1231 else 1237)
        return result
    }

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UIIncomingMessages) return false

        if (senderId != other.senderId) return false
        if (messageId != other.messageId) return false
        if (name != other.name) return false
        if (message != other.message) return false
        // For Long? operands, Kotlin's != calls equals, so two boxed dates holding the same
        // millisecond value compare equal.
        if (date != other.date) return false
        if (avatar != other.avatar) return false
        if (pending != other.pending) return false

        return true
    }

    companion object {
        /**
         * A single instance is shared by every caller and keeps the default locale from when the
         * class was first loaded. SimpleDateFormat is not synchronized, so threads must not format
         * with it at the same time.
         */
        @JvmField val TIME_FORMAT: SimpleDateFormat = SimpleDateFormat("HH:mm", Locale.getDefault())
    }
}
