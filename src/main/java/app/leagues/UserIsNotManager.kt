package app.leagues

import bridge.JavascriptError
import rpc.CommandFailure

/**
 * The fault "Gazebo.Leagues.UserIsNotManager", as TypeRegistry names it.
 */
open class UserIsNotManager(message: String?, javascriptError: JavascriptError?) : CommandFailure(message, javascriptError)
