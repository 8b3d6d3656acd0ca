/*
 * A command requirement holding amount, rake and an end time in milliseconds, but unlike the
 * accept variant no rebuysLeft count.
 */
package app.tournaments.commands

open class DeclineRebuyRequest(
    stateVersion: String,
    val amount: Long,
    val rake: Long,
    val endAtMs: Long,
) : CommandRequirement(
    stateVersion = stateVersion,
) {

    override fun typeName(): String = TYPE_NAME

    companion object {
        const val TYPE_NAME = "Gazebo.Tournaments.CommandRequirement.DeclineRebuyRequest"
    }

}
