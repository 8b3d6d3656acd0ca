/*
 * Value holding the complainee's user id, an AbstractComplaintContext and optional text that may
 * be null.
 */
package app.userrelations

import bridge.PokerValue
internal open class Complaint(
    val complaineeUserId: String,
    val context: AbstractComplaintContext,
    val text: String?,
) : PokerValue {
    override fun typeName(): String = TYPE_NAME
    companion object {
        const val TYPE_NAME = "Gazebo.UserRelations.Complaint"
    }
}
