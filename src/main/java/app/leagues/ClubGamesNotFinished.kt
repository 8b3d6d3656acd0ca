package app.leagues

import bridge.JavascriptError
import rpc.CommandFailure

/**
 * The fault "Gazebo.Leagues.ClubGamesNotFinished", as TypeRegistry names it.
 */
open class ClubGamesNotFinished(message: String?, javascriptError: JavascriptError?) : CommandFailure(message, javascriptError)
