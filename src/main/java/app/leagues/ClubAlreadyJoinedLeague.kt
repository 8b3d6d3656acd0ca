package app.leagues

import bridge.JavascriptError
import rpc.CommandFailure

/**
 * The fault "Gazebo.Leagues.ClubAlreadyJoinedLeague", as TypeRegistry names it.
 */
open class ClubAlreadyJoinedLeague(message: String?, javascriptError: JavascriptError?) : CommandFailure(message, javascriptError)
