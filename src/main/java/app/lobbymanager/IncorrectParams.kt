package app.lobbymanager

import bridge.JavascriptError
import rpc.CommandFailure

/**
 * The fault "Gazebo.LobbyManager.IncorrectParams", as TypeRegistry names it.
 */
open class IncorrectParams(message: String?, javascriptError: JavascriptError?) : CommandFailure(message, javascriptError)
