package app.userinfo

import bridge.JavascriptError
import rpc.CommandFailure

/**
 * The fault "Gazebo.UserInfo.Exception", as TypeRegistry names it.
 */
open class Exception(message: String?, javascriptError: JavascriptError?) : CommandFailure(message, javascriptError)
