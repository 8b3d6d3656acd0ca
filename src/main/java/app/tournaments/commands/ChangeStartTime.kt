/*
 * A command requirement carrying the earliest possible start time in milliseconds, reported under
 * its own type name.
 */
package app.tournaments.commands

open class ChangeStartTime(
    stateVersion: String,
    val earliestPossibleStartAtMs: Long,
) : CommandRequirement(
    stateVersion = stateVersion,
) {

    override fun typeName(): String = TYPE_NAME

    companion object {
        const val TYPE_NAME = "Gazebo.Tournaments.CommandRequirement.ChangeStartTime"
    }

}
