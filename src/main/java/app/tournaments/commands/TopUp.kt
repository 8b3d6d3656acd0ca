/*
 * A command requirement holding amount, rake and an optional rebuysLeft count, with no end time in
 * milliseconds.
 */
package app.tournaments.commands

open class TopUp(
    stateVersion: String,
    val amount: Long,
    val rake: Long,
    val rebuysLeft: Int?,
) : CommandRequirement(
    stateVersion = stateVersion,
) {

    override fun typeName(): String = TYPE_NAME

    companion object {
        const val TYPE_NAME = "Gazebo.Tournaments.CommandRequirement.TopUp"
    }

}
