package app.lobbymanager

import bridge.JavascriptError
import rpc.CommandFailure

/**
 * The fault "Gazebo.LobbyManager.Exception", as TypeRegistry names it.
 */
open class Exception(message: String?, javascriptError: JavascriptError?) : CommandFailure(message, javascriptError)
