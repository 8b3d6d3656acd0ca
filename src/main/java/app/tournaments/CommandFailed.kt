package app.tournaments

import bridge.JavascriptError
import tournament.BridgeException

/**
 * The tournament service's fault "Gazebo.Tournaments.CommandFailed", as TypeRegistry names it.
 */
open class CommandFailed(message: String?, javascriptError: JavascriptError?) : BridgeException(message, javascriptError)
