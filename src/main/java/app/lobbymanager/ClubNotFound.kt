package app.lobbymanager

import bridge.JavascriptError
import rpc.CommandFailure

/**
 * The fault "Gazebo.LobbyManager.ClubNotFound", as TypeRegistry names it.
 */
open class ClubNotFound(message: String?, javascriptError: JavascriptError?) : CommandFailure(message, javascriptError)
