package app.usersessions

import bridge.JavascriptError
import rpc.CommandFailure

/**
 * The fault "Gazebo.UserSessions.Exception", as TypeRegistry names it.
 */
open class Exception(message: String?, javascriptError: JavascriptError?) : CommandFailure(message, javascriptError)
