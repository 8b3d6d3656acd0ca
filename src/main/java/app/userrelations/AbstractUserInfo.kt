/*
 * Base value with no fields; UserInfo extends it, and typeName returns a constant string.
 */
package app.userrelations

import bridge.PokerValue
internal open class AbstractUserInfo : PokerValue {
    override fun typeName(): String = TYPE_NAME
    companion object {
        const val TYPE_NAME = "Gazebo.UserRelations.AbstractUserInfo"
    }
}
