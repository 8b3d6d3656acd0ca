package app.lobby

import bridge.JavascriptError
import rpc.CommandFailure

/**
 * The fault "Gazebo.Lobby.Exception", as TypeRegistry names it.
 */
open class Exception(message: String?, javascriptError: JavascriptError?) : CommandFailure(message, javascriptError)
