package app.clubs

import bridge.JavascriptError
import rpc.CommandFailure

/**
 * The fault "Gazebo.Clubs.ManagerCannotBeAgent", as TypeRegistry names it.
 */
open class ManagerCannotBeAgent(message: String?, javascriptError: JavascriptError?) : CommandFailure(message, javascriptError)
