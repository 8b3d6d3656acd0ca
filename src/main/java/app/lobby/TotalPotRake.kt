package app.lobby

/**
 * Rake taken from the total pot.
 */
public open class TotalPotRake: AbstractRake {

    public val sizeInPercent: Int?

    public val maxSizeInBigBlinds: Long?

    public val size: Int?

    public val cap: Long?

    public override fun typeName(): String =
        "Gazebo.Lobby.TotalPotRake"

    /**
     * All four values are nullable and stored exactly as given. The constructor checks none of
     * them against each other.
     */
    public constructor(
        sizeInPercent: Int?,
        maxSizeInBigBlinds: Long?,
        size: Int?,
        cap: Long?
    ) {
        this.sizeInPercent = sizeInPercent
        this.maxSizeInBigBlinds = maxSizeInBigBlinds
        this.size = size
        this.cap = cap
    }

    public companion object {

        public const val TOTAL_POT_RAKE_NAME = "Gazebo.Lobby.TotalPotRake"
    }
}
