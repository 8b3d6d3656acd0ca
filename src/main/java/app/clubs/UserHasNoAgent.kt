package app.clubs

import bridge.JavascriptError
import rpc.CommandFailure

/**
 * The fault "Gazebo.Clubs.UserHasNoAgent", as TypeRegistry names it.
 */
open class UserHasNoAgent(message: String?, javascriptError: JavascriptError?) : CommandFailure(message, javascriptError)
