package app.tournaments

import bridge.JavascriptError
import tournament.BridgeException

/**
 * The tournament service's fault "Gazebo.Tournaments.Exception", as TypeRegistry names it.
 */
open class Exception(message: String?, javascriptError: JavascriptError?) : BridgeException(message, javascriptError)
