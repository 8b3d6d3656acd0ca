package app.poker

import bridge.JavascriptError
import rpc.CommandFailure

/**
 * The fault "Gazebo.Tables.Poker.NotEnoughChips", as TypeRegistry names it.
 */
open class NotEnoughChips(message: String?, javascriptError: JavascriptError?) : CommandFailure(message, javascriptError)
