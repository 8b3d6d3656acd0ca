/*
 * Relation request about the target user, identified on the wire by TYPE_NAME.
 */
package app.userrelations

internal open class Unfollow(targetUserId: String) : AbstractRelationRequest(targetUserId) {
    override fun typeName(): String = TYPE_NAME
    companion object {
        const val TYPE_NAME = "Gazebo.UserRelations.Unfollow"
    }
}
