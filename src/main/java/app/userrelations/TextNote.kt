package app.userrelations

/**
 * The hero's text note on a user.
 */
internal open class TextNote(
    userId: String,
    val text: String,
) : AbstractRelation(userId) {
    override fun typeName(): String = TYPE_NAME
    companion object {
        const val TYPE_NAME = "Gazebo.UserRelations.TextNote"
    }
}
