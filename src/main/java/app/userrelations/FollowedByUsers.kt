/*
 * Relation subtype that adds an Int count to the inherited userId, under its own type name.
 */
package app.userrelations

internal open class FollowedByUsers(userId: String, val count: Int) : AbstractRelation(userId) {
    override fun typeName(): String = TYPE_NAME
    companion object {
        const val TYPE_NAME = "Gazebo.UserRelations.FollowedByUsers"
    }
}
