/*
 * Open base for table statuses; subclasses override typeName, which here matches
 * TABLE_STATUS_NAME.
 */
package app.lobby

import bridge.PokerValue
/**
 * The status of a table.
 */
public open class TableStatus: PokerValue {

    override fun typeName(): String =
        "Gazebo.Lobby.TableStatus"

    public companion object {

        public const val TABLE_STATUS_NAME = "Gazebo.Lobby.TableStatus"
    }
}
