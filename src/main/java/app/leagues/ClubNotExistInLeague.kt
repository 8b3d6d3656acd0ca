package app.leagues

import bridge.JavascriptError
import rpc.CommandFailure

/**
 * The fault "Gazebo.Leagues.ClubNotExistInLeague", as TypeRegistry names it.
 */
open class ClubNotExistInLeague(message: String?, javascriptError: JavascriptError?) : CommandFailure(message, javascriptError)
