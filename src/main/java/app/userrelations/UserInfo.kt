/*
 * Concrete user info with required userId and userName, nullable avatar and displayId strings, and
 * an overridden typeName.
 */
package app.userrelations

internal open class UserInfo(
    val userId: String,
    val userName: String,
    val avatar: String?,
    val displayId: String?,
) : AbstractUserInfo() {
    override fun typeName(): String = TYPE_NAME
    companion object {
        const val TYPE_NAME = "Gazebo.UserRelations.UserInfo"
    }
}
