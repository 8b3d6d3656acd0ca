package app.leagues

import bridge.JavascriptError
import rpc.CommandFailure

/**
 * The fault "Gazebo.Leagues.MelvaRioCannotBeManager", as TypeRegistry names it.
 */
open class MelvaRioCannotBeManager(message: String?, javascriptError: JavascriptError?) : CommandFailure(message, javascriptError)
