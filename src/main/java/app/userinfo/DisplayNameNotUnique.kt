package app.userinfo

import bridge.JavascriptError
import rpc.CommandFailure

/**
 * The fault "Gazebo.UserInfo.DisplayNameNotUnique", as TypeRegistry names it.
 */
open class DisplayNameNotUnique(message: String?, javascriptError: JavascriptError?) : CommandFailure(message, javascriptError)
