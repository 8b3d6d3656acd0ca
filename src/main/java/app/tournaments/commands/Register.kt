/*
 * A command requirement with no fields beyond stateVersion, told apart from the others only by its
 * type name.
 */
package app.tournaments.commands

open class Register(
    stateVersion: String,
) : CommandRequirement(
    stateVersion = stateVersion,
) {

    override fun typeName(): String = TYPE_NAME

    companion object {
        const val TYPE_NAME = "Gazebo.Tournaments.CommandRequirement.Register"
    }

}
