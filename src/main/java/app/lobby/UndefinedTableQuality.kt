/*
 * Quality subclass with no fields; its typeName, matching UNDEFINED_TABLE_QUALITY_NAME, replaces
 * the base's name.
 */
package app.lobby

public open class UndefinedTableQuality: AbstractQualityDescription() {

    override fun typeName(): String =
        "Gazebo.Lobby.UndefinedTableQuality"

    public companion object {

        public const val UNDEFINED_TABLE_QUALITY_NAME = "Gazebo.Lobby.UndefinedTableQuality"
    }
}
