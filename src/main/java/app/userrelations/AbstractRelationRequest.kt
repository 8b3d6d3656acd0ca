/*
 * Open base value naming a targetUserId; Follow extends it and overrides typeName with its own
 * constant.
 */
package app.userrelations

import bridge.PokerValue
internal open class AbstractRelationRequest(
    val targetUserId: String,
) : PokerValue {
    override fun typeName(): String = TYPE_NAME
    companion object {
        const val TYPE_NAME = "Gazebo.UserRelations.AbstractRelationRequest"
    }
}
