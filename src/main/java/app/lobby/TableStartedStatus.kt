package app.lobby

/**
 * Representation of the table started status.
 *
 */
public open class TableStartedStatus : TableStatus() {

    /**
     * Keep this equal to TABLE_STARTED_NAME; both give the type name.
     */
    override fun typeName(): String =
        "Gazebo.Lobby.TableStarted"

    public companion object {

        public const val TABLE_STARTED_NAME = "Gazebo.Lobby.TableStarted"
    }
}
