/*
 * A timestamped GameEvent that names the started hand by handId.
 */
package app.poker.model

open class HandStarted(
    happenedAtMs: Long,
    val handId: String,
) : GameEvent(happenedAtMs) {
    override fun typeName(): String = TYPE_NAME

    companion object {
        const val TYPE_NAME = "Gazebo.Tables.Poker.HandStarted"
    }
}
