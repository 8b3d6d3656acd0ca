package app.tournaments

import bridge.JavascriptError
import tournament.BridgeException

/**
 * The tournament service's fault "Gazebo.Tournaments.UserClubSuspended", as TypeRegistry names it.
 */
open class UserClubSuspended(message: String?, javascriptError: JavascriptError?) : BridgeException(message, javascriptError)
