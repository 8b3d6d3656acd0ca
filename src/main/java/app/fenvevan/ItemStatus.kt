package app.fenvevan

/**
 * How a wallet transaction row reads: money in, money out, rake, a bonus, or named by its actor.
 */
sealed class ItemStatus {
    object Incoming : ItemStatus()
    object Outgoing : ItemStatus()
    object Rake : ItemStatus()
    object Bonus : ItemStatus()
    object ActorBased : ItemStatus()
}
