package app.lobby

/**
 * Representation of the table started status.
 *
 */
public open class TableStartedStatus : TableStatus() {

    /**
     * Keep this equal to TABLE_STARTED_NAME; both give the type name.
     */
    override val name: String
        get() = "Gazebo.Lobby.TableStarted"

    public companion object {

        public const val TABLE_STARTED_NAME = "Gazebo.Lobby.TableStarted"
    }
}
