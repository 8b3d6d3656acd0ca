/*
 * A GameEvent with no fields of its own beyond the happenedAtMs timestamp it passes to GameEvent.
 */
package app.poker.model

open class BlindPostsStageFinished(
    happenedAtMs: Long,
) : GameEvent(happenedAtMs) {
    override fun typeName(): String = TYPE_NAME

    companion object {
        const val TYPE_NAME = "Gazebo.Tables.Poker.BlindPostsStageFinished"
    }
}
