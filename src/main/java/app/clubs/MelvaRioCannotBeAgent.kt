package app.clubs

import bridge.JavascriptError
import rpc.CommandFailure

/**
 * The fault "Gazebo.Clubs.MelvaRioCannotBeAgent", as TypeRegistry names it.
 */
open class MelvaRioCannotBeAgent(message: String?, javascriptError: JavascriptError?) : CommandFailure(message, javascriptError)
