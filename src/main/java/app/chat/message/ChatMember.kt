/*
 * An immutable chat participant: a required sender id plus an optional name and avatar. Equality
 * and hashing are value-based over all three fields, so two instances built from the same data are
 * interchangeable as map keys or in sets.
 */
package app.chat.message

internal class ChatMember(senderId: String, name: String?, avatar: String?) {
    public val senderId: String
    public val name: String?
    public val avatar: String?

    init {
        this.senderId = senderId
        this.name = name
        this.avatar = avatar
    }

    /**
     * Folds the three field hashes with multiplier 31, and a null name or avatar adds 0, so any
     * two members that equals() accepts always get the same hash.
     */
    override fun hashCode(): Int {
        var result = senderId.hashCode()
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (avatar?.hashCode() ?: 0)
        return result
    }

    /**
     * Compares every field that hashCode mixes in, and no others, which keeps the equals/hashCode
     * contract intact.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        if (other !is ChatMember) {
            return false
        }

        if (senderId != other.senderId) {
            return false
        }

        if (name != other.name) {
            return false
        }

        if (avatar != other.avatar) {
            return false
        }

        return true
    }

    override fun toString(): String {
        return "ChatMember(senderId=$senderId, name=$name, avatar=$avatar)"
    }
}
