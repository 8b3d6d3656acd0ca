package app.tournamentpermissions

import app.permissions.Permission

/**
 * name is always the fixed PERMISSION string; tournamentId never changes it.
 */
open class CanViewTournamentEvents(val tournamentId: String) : Permission() {
	override val name: String
		get() = PERMISSION

	companion object {
		const val PERMISSION = "Gazebo.Permissions.Tournament.CanViewTournamentEvents"
	}
}
