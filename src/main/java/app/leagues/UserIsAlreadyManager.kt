package app.leagues

import bridge.JavascriptError
import rpc.CommandFailure

/**
 * The fault "Gazebo.Leagues.UserIsAlreadyManager", as TypeRegistry names it.
 */
open class UserIsAlreadyManager(message: String?, javascriptError: JavascriptError?) : CommandFailure(message, javascriptError)
