/*
 * A timestamped GameEvent that names the finished hand by handId.
 */
package app.poker.model

open class HandFinished(
    happenedAtMs: Long,
    val handId: String,
) : GameEvent(happenedAtMs) {
    override fun typeName(): String = TYPE_NAME

    companion object {
        const val TYPE_NAME = "Gazebo.Tables.Poker.HandFinished"
    }
}
