package app.lobby

/**
 * Rake taken from the total pot.
 * All four values are nullable and stored exactly as given. The constructor checks none of them
 * against each other.
 */
public open class TotalPotRake(
    public val sizeInPercent: Int?,
    public val maxSizeInBigBlinds: Long?,
    public val size: Int?,
    public val cap: Long?,
) : AbstractRake() {

    override fun typeName(): String =
        "Gazebo.Lobby.TotalPotRake"

    public companion object {

        public const val TOTAL_POT_RAKE_NAME = "Gazebo.Lobby.TotalPotRake"
    }
}
