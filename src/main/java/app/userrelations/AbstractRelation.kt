/*
 * Open base value keyed by a userId string; subclasses override typeName with their own constant.
 */
package app.userrelations

import bridge.PokerValue
internal open class AbstractRelation(
    val userId: String,
) : PokerValue {
    override fun typeName(): String = TYPE_NAME

    companion object {
        const val TYPE_NAME = "Gazebo.UserRelations.AbstractRelation"
    }
}
