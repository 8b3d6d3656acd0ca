package util

/** An amount in big blinds times 100, in chips of a table whose big blind is [bigBlind]. */
fun bbX100ToChips(bbX100: Long, bigBlind: Long): Long = bbX100 * bigBlind / 100
