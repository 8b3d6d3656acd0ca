package app.lobby

import bridge.PokerValue
/**
 * @property areaId ID of the area containing the table
 * @property tableId ID of the table
 *
 */
public open class AbstractTable(
    public val areaId: String,
    public val tableId: String ): PokerValue {

    /**
     * Both IDs are required; keep this equal to ABSTRACT_TABLE_NAME.
     */
    override fun typeName(): String =
        "Gazebo.Lobby.AbstractTable"

    public companion object {

        public const val ABSTRACT_TABLE_NAME = "Gazebo.Lobby.AbstractTable"
    }
}
