package app.userrelations

/**
 * A complaint about a player met at a table.
 */
internal open class TableComplaintContext(
    val tableId: String,
    val clubId: String?,
) : AbstractComplaintContext() {
    override fun typeName(): String = TYPE_NAME
    companion object {
        const val TYPE_NAME = "Gazebo.UserRelations.TableComplaintContext"
    }
}
