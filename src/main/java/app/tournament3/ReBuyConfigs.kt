package app.tournament3

/**
 * ReBuyConfigs represents the settings for a tournament re-buy.
 */
data class ReBuyConfigs(
    /**
     * The amount you have to buy back in with.
     */
    val amount: Long,
    /**
     * The rake charged for a re-buy.
     */
    val rake: Long,
    /**
     * The time in milliseconds before buying in expires.
     */
    val endAtMs: Long,
    /**
     * How many reBuys you have left (optional).
     */
    val reBuysLeft: Int?,
)
