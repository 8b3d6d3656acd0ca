package app.clubs

import bridge.JavascriptError
import rpc.CommandFailure

/**
 * The fault "Gazebo.Clubs.UserIsAlreadyManager", as TypeRegistry names it.
 */
open class UserIsAlreadyManager(message: String?, javascriptError: JavascriptError?) : CommandFailure(message, javascriptError)
