package app.userinfo

import bridge.JavascriptError
import rpc.CommandFailure

/**
 * The fault "Gazebo.UserInfo.DisplayNameChangeCooldown", as TypeRegistry names it.
 */
open class DisplayNameChangeCooldown(message: String?, javascriptError: JavascriptError?) : CommandFailure(message, javascriptError)
