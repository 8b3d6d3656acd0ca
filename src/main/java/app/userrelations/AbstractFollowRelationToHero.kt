/*
 * Value carrying two follow flags, isFollowedByHero and isFollowingHero, that reports a constant
 * type name through typeName.
 */
package app.userrelations

import bridge.PokerValue
internal open class AbstractFollowRelationToHero(
    val isFollowedByHero: Boolean,
    val isFollowingHero: Boolean,
) : PokerValue {
    override fun typeName(): String = TYPE_NAME
    companion object {
        const val TYPE_NAME = "Gazebo.UserRelations.AbstractFollowRelationToHero"
    }
}
