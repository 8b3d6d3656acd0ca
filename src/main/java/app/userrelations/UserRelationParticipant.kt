/*
 * Participant list item that combines an orderPosition, an AbstractUserInfo and an
 * AbstractFollowRelationToHero that may be null, under its own type name.
 */
package app.userrelations

internal open class UserRelationParticipant(
    orderPosition: String,
    val userInfo: AbstractUserInfo,
    val followRelationToHero: AbstractFollowRelationToHero?,
) : AbstractRelationParticipant(orderPosition) {
    override fun typeName(): String = TYPE_NAME
    companion object {
        const val TYPE_NAME = "Gazebo.UserRelations.UserRelationParticipant"
    }
}
