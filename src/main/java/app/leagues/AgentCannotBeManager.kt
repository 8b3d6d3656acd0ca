package app.leagues

import bridge.JavascriptError
import rpc.CommandFailure

/**
 * The fault "Gazebo.Leagues.AgentCannotBeManager", as TypeRegistry names it.
 */
open class AgentCannotBeManager(message: String?, javascriptError: JavascriptError?) : CommandFailure(message, javascriptError)
