package app.userinfo

import bridge.JavascriptError
import rpc.CommandFailure

/**
 * The fault "Gazebo.UserInfo.InvalidDisplayNameLength", as TypeRegistry names it.
 */
open class InvalidDisplayNameLength(message: String?, javascriptError: JavascriptError?) : CommandFailure(message, javascriptError)
