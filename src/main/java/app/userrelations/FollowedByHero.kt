/*
 * Relation subtype that adds nothing to the inherited userId except its own type name.
 */
package app.userrelations

internal open class FollowedByHero(userId: String) : AbstractRelation(userId) {
    override fun typeName(): String = TYPE_NAME
    companion object {
        const val TYPE_NAME = "Gazebo.UserRelations.FollowedByHero"
    }
}
