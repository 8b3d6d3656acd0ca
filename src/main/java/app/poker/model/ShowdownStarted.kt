/*
 * A GameEvent with no fields of its own beyond the timestamp passed to GameEvent.
 */
package app.poker.model

open class ShowdownStarted(
    happenedAtMs: Long,
) : GameEvent(happenedAtMs) {
    override fun typeName(): String = TYPE_NAME

    companion object {
        const val TYPE_NAME = "Gazebo.Tables.Poker.ShowdownStarted"
    }
}
