package app.clubs

import bridge.JavascriptError
import rpc.CommandFailure

/**
 * The fault "Gazebo.Clubs.ClubNotInLeague", as TypeRegistry names it.
 */
open class ClubNotInLeague(message: String?, javascriptError: JavascriptError?) : CommandFailure(message, javascriptError)
