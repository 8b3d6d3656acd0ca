/*
 * A command requirement holding amount, rake, an end time in milliseconds and an optional
 * rebuysLeft count, under its own type name.
 */
package app.tournaments.commands

open class AcceptRebuyRequest(
    stateVersion: String,
    val amount: Long,
    val rake: Long,
    val endAtMs: Long,
    val rebuysLeft: Int?,
) : CommandRequirement(
    stateVersion = stateVersion,
) {

    override fun typeName(): String = TYPE_NAME

    companion object {
        const val TYPE_NAME = "Gazebo.Tournaments.CommandRequirement.AcceptRebuyRequest"
    }

}
