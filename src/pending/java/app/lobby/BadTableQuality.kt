package app.lobby

/**
 * Bad table quality.
 *
 */
public open class BadTableQuality: AbstractQualityDescription() {

    /**
     * Keep this equal to BAD_TABLE_QUALITY_NAME; both give the type name.
     */
    override val name: String
        get() = "Gazebo.Lobby.BadTableQuality"

    public companion object {

        public const val BAD_TABLE_QUALITY_NAME = "Gazebo.Lobby.BadTableQuality"
    }
}
