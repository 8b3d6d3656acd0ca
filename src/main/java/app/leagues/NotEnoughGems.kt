package app.leagues

import bridge.JavascriptError
import rpc.CommandFailure

/**
 * The fault "Gazebo.Leagues.NotEnoughGems", as TypeRegistry names it.
 */
open class NotEnoughGems(message: String?, javascriptError: JavascriptError?) : CommandFailure(message, javascriptError)
