/*
 * Holds two millisecond timestamps, nowMs and endAtMs, and reports a constant type name through
 * typeName.
 */
package app.userrelations

import bridge.PokerValue
internal open class ComplaintTimeout(
    val nowMs: Long,
    val endAtMs: Long,
) : PokerValue {
    override fun typeName(): String = TYPE_NAME
    companion object {
        const val TYPE_NAME = "Gazebo.UserRelations.ComplaintTimeout"
    }
}
