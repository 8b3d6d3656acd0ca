package app.userinfo

import bridge.JavascriptError
import rpc.CommandFailure

/**
 * The fault "Gazebo.UserInfo.SameDisplayName", as TypeRegistry names it.
 */
open class SameDisplayName(message: String?, javascriptError: JavascriptError?) : CommandFailure(message, javascriptError)
