/*
 * Open base value holding an orderPosition string; typeName returns its constant type-name string.
 */
package app.userrelations

import bridge.PokerValue
internal open class AbstractListItem(
    val orderPosition: String,
) : PokerValue {
    override fun typeName(): String = TYPE_NAME
    companion object {
        const val TYPE_NAME = "Gazebo.UserRelations.AbstractListItem"
    }
}
