package app.usersessions

import bridge.JavascriptError
import rpc.CommandFailure

/**
 * The fault "Gazebo.UserSessions.InvalidArguments", as TypeRegistry names it.
 */
open class InvalidArguments(message: String?, javascriptError: JavascriptError?) : CommandFailure(message, javascriptError)
