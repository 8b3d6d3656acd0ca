package app.clubs

import bridge.JavascriptError
import rpc.CommandFailure

/**
 * The fault "Gazebo.Clubs.InvalidAgentId", as TypeRegistry names it.
 */
open class InvalidAgentId(message: String?, javascriptError: JavascriptError?) : CommandFailure(message, javascriptError)
