package app.poker

import bridge.JavascriptError
import rpc.CommandFailure

/**
 * The fault "Gazebo.Tables.Poker.NotEnoughPermissions", as TypeRegistry names it.
 */
open class NotEnoughPermissions(message: String?, javascriptError: JavascriptError?) : CommandFailure(message, javascriptError)
