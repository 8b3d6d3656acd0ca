package app.userinfo

import bridge.JavascriptError
import rpc.CommandFailure

/**
 * The fault "Gazebo.UserInfo.StatusMessageTooLong", as TypeRegistry names it.
 */
open class StatusMessageTooLong(message: String?, javascriptError: JavascriptError?) : CommandFailure(message, javascriptError)
