/*
 * Area-scoped permission for creating tournaments; its name comes from the companion constant, not
 * from the area.
 */
package app.permissions

import app.permissions.Permission

open class CreateTournamentsPermission(val areaId: String) : Permission() {
	override val name: String
		get() = PERMISSION

	companion object {
		const val PERMISSION = "Gazebo.Permissions.Lobby.CanCreateTournaments"
	}
}
