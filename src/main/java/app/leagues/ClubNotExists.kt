package app.leagues

import bridge.JavascriptError
import rpc.CommandFailure

/**
 * The fault "Gazebo.Leagues.ClubNotExists", as TypeRegistry names it.
 */
open class ClubNotExists(message: String?, javascriptError: JavascriptError?) : CommandFailure(message, javascriptError)
