/*
 * Quality subclass whose typeName replaces the base's string with its own, matching
 * BAD_TABLE_QUALITY_NAME.
 */
package app.lobby

/**
 * Bad table quality.
 *
 */
public open class BadTableQuality: AbstractQualityDescription() {

    override fun typeName(): String =
        "Gazebo.Lobby.BadTableQuality"

    public companion object {

        public const val BAD_TABLE_QUALITY_NAME = "Gazebo.Lobby.BadTableQuality"
    }
}
