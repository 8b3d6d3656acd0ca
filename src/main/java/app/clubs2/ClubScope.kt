/*
 * A RoleState subtype that adds only its fixed type name.
 */
package app.clubs2

open class ClubScope() : RoleState() {
    override fun typeName(): String = TYPE_NAME

    companion object {
        const val TYPE_NAME = "Gazebo.Clubs.ClubScope"
    }
}
