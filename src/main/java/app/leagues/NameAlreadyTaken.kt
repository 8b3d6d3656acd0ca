package app.leagues

import bridge.JavascriptError
import rpc.CommandFailure

/**
 * The fault "Gazebo.Leagues.NameAlreadyTaken", as TypeRegistry names it.
 */
open class NameAlreadyTaken(message: String?, javascriptError: JavascriptError?) : CommandFailure(message, javascriptError)
