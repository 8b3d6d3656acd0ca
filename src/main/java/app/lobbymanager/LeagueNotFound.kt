package app.lobbymanager

import bridge.JavascriptError
import rpc.CommandFailure

/**
 * The fault "Gazebo.LobbyManager.LeagueNotFound", as TypeRegistry names it.
 */
open class LeagueNotFound(message: String?, javascriptError: JavascriptError?) : CommandFailure(message, javascriptError)
