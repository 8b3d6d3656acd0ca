package app.leagues

import bridge.JavascriptError
import rpc.CommandFailure

/**
 * The fault "Gazebo.Leagues.LeagueNotExists", as TypeRegistry names it.
 */
open class LeagueNotExists(message: String?, javascriptError: JavascriptError?) : CommandFailure(message, javascriptError)
