package app.leagues

import bridge.JavascriptError
import rpc.CommandFailure

/**
 * The fault "Gazebo.Leagues.NotEnoughPermissions", as TypeRegistry names it.
 */
open class NotEnoughPermissions(message: String?, javascriptError: JavascriptError?) : CommandFailure(message, javascriptError)
