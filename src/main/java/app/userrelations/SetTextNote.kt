package app.userrelations

/**
 * Sets the hero's text note on the target user; the note comes back as a TextNote relation.
 */
internal open class SetTextNote(targetUserId: String, val text: String) : AbstractRelationRequest(targetUserId) {
    override fun typeName(): String = TYPE_NAME
    companion object {
        const val TYPE_NAME = "Gazebo.UserRelations.SetTextNote"
    }
}
