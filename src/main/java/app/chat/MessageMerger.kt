package app.chat

import app.chat.message.ChatMember
import app.chat.message.UIIncomingMessages

// Merges local messages with remote ones. A pending local message that matches
// a remote message consumes at most one remote entry and is dropped.
internal object MessageMerger {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun mergeMessages(
        local: List<UIIncomingMessages>,
        list: List<UIIncomingMessages>,
        members: Map<String, ChatMember>
    ): List<UIIncomingMessages> {

        // 1. Enrich local entries with player name / avatar from members map.
        val localList = ArrayList<UIIncomingMessages>(local.size).also { dest ->
            local.forEach { msg ->
                val senderId = msg.senderId
                // A null senderId or an unknown member keeps the message as it is.
                val member = senderId?.let { members[it] }
                val enriched = member?.let {
                    UIIncomingMessages(
                        senderId = senderId,
                        messageId = msg.messageId,
                        name = it.name,
                        message = msg.message,
                        date = msg.date,
                        avatar = it.avatar,
                        pending = msg.pending
                    )
                }
                dest.add(enriched ?: msg)
            }
        }

        // 2. Index non-pending remote messages by (senderId, message).
        val remoteMap = list
            .filter { !it.pending }
            .groupBy { PendingKey(it.senderId, it.message) }
            .mapValues { (_, value) -> value.sortedByDescending { it.date ?: 0L }.toMutableList() }

        // 3. Drop pending local messages that match a remote message.
        //    Each pending local matches and consumes at most one remote entry.
        val filteredLocal = localList.filter { msg ->
            if (!msg.pending) return@filter true
            val key = PendingKey(msg.senderId, msg.message)
            val remoteBucket = remoteMap[key] ?: return@filter true
            // An undated local message gets Long.MIN_VALUE, so any dated remote entry counts as
            // not older and matches.
            val localDate = msg.date ?: Long.MIN_VALUE
            // Buckets are newest first, so the newest qualifying remote entry is consumed. An
            // undated remote always qualifies. A dated one qualifies if it is newer or at most 30
            // s older, e.g. local 100000 matches remote 75000 but not 65000.
            val remoteIndex = remoteBucket.indexOfFirst { remote ->
                val remoteDate = remote.date ?: return@indexOfFirst true
                remoteDate >= localDate || (localDate - remoteDate) <= PENDING_DEDUP_WINDOW_MS
            }
            if (remoteIndex >= 0) {
                // Removing the match stops two identical pending sends from both dropping on one
                // remote copy.
                remoteBucket.removeAt(remoteIndex)
                false
            } else {
                true
            }
        }

        // 4. Merge with remote messages first, deduplicate by messageId, then sort.
        return (list + filteredLocal)
            .distinctBy { it.messageId }
            .sortedWith(
                compareBy(
                    { it: UIIncomingMessages -> it.date },
                    { it: UIIncomingMessages -> it.messageId.toLongOrNull() },
                    MessageFunction(0) as (UIIncomingMessages) -> Comparable<*>?
                )
            )
    }

    /**
     * Data class equality lets identical sender and text, nulls included, share one bucket.
     */
    data class PendingKey(
        val senderId: String?,
        val message: String?
    )

    private const val PENDING_DEDUP_WINDOW_MS: Long = 30_000
}
