package app.lobbymanager

import bridge.JavascriptError
import rpc.CommandFailure

/**
 * The fault "Gazebo.LobbyManager.NotEnoughGems", as TypeRegistry names it.
 */
open class NotEnoughGems(message: String?, javascriptError: JavascriptError?) : CommandFailure(message, javascriptError)
