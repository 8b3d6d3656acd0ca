package app.model

/**
 * One club member's profile and results in a period, as the agents tab reads them
 * (MelvaRioAgentsViewModel and AvatarMapper): winnings, rake, hands, chips sent out (fee) and
 * claimed back (rakeback).
 */
data class MemberStat(
    val id: String,
    val name: String,
    val displayId: String,
    val avatar: String?,
    val isOnline: Boolean,
    val winnings: Long,
    val rake: Long,
    val hands: Long,
    val fee: Long,
    val rakeback: Long,
)
