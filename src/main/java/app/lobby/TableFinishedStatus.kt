package app.lobby

/**
 * Representation of the table finished status.
 *
 */
public open class TableFinishedStatus: TableStatus() {

    /**
     * Keep this equal to TABLE_FINISHED_NAME; both give the type name.
     */
    override fun typeName(): String =
        "Gazebo.Lobby.TableFinished"

    public companion object {

        public const val TABLE_FINISHED_NAME = "Gazebo.Lobby.TableFinished"
    }
}
