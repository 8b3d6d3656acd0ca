package app.clubs

import bridge.JavascriptError
import rpc.CommandFailure

/**
 * The fault "Gazebo.Clubs.MelvaRioCannotBeManager", as TypeRegistry names it.
 */
open class MelvaRioCannotBeManager(message: String?, javascriptError: JavascriptError?) : CommandFailure(message, javascriptError)
