package app.permissions

import bridge.PokerValue

/**
 * A permission that Permissions.hasPermissions checks (the server's Gazebo.Permissions.AbstractPermission).
 * Each subclass gives its fixed name under one of these members; the others read it from that one.
 * The name is also its wire type name.
 */
abstract class Permission : PokerValue {
    open val name: String
        get() = permissionName()

    open fun permissionName(): String = permissionName

    open val permissionName: String
        get() = permission

    open val permission: String
        get() = name

    override fun typeName(): String = name
}
