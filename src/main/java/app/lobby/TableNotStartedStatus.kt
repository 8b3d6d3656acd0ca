package app.lobby

/**
 * Representation of the table not started status.
 *
 */
public open class TableNotStartedStatus : TableStatus() {

    /**
     * Keep this equal to TABLE_NOT_STARTED_NAME; both give the type name.
     */
    override fun typeName(): String =
        "Gazebo.Lobby.TableNotStarted"

    public companion object {

        public const val TABLE_NOT_STARTED_NAME = "Gazebo.Lobby.TableNotStarted"
    }
}
