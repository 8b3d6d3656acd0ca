/*
 * Has the same shape as FollowedByUsers, a userId plus an Int count, but a distinct type name.
 */
package app.userrelations

internal open class FollowsUsers(userId: String, val count: Int) : AbstractRelation(userId) {
    override fun typeName(): String = TYPE_NAME
    companion object {
        const val TYPE_NAME = "Gazebo.UserRelations.FollowsUsers"
    }
}
