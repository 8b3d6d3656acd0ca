package app.clubs

import bridge.JavascriptError
import rpc.CommandFailure

/**
 * The fault "Gazebo.Clubs.UserIsAlreadyAgent", as TypeRegistry names it.
 */
open class UserIsAlreadyAgent(message: String?, javascriptError: JavascriptError?) : CommandFailure(message, javascriptError)
