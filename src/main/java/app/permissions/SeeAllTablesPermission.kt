/*
 * Permission to see all tables that takes no area id; its name is the companion constant.
 */
package app.permissions

import app.permissions.Permission

open class SeeAllTablesPermission : Permission() {
	override val name: String
		get() = PERMISSION

	companion object {
		const val PERMISSION = "Gazebo.Permissions.Lobby.CanSeeAllTables"
	}
}
