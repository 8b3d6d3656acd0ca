package app.userrelations

/**
 * Sets the hero's colour tag on the target user; the tag comes back as a ColorTag relation.
 */
internal open class SetColorTag(targetUserId: String, val color: String) : AbstractRelationRequest(targetUserId) {
    override fun typeName(): String = TYPE_NAME
    companion object {
        const val TYPE_NAME = "Gazebo.UserRelations.SetColorTag"
    }
}
