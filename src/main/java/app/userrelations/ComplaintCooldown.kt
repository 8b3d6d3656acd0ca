/*
 * Value pairing a complainee id with two millisecond timestamps, nowMs and endAtMs, under a
 * constant type name.
 */
package app.userrelations

import bridge.PokerValue
internal open class ComplaintCooldown(
    val complaineeId: String,
    val nowMs: Long,
    val endAtMs: Long,
) : PokerValue {
    override fun typeName(): String = TYPE_NAME
    companion object {
        const val TYPE_NAME = "Gazebo.UserRelations.ComplaintCooldown"
    }
}
