package app.poker

import bridge.JavascriptError
import rpc.CommandFailure

/**
 * The fault "Gazebo.Tables.Poker.SameIPNotAllowed", as TypeRegistry names it.
 */
open class SameIPNotAllowed(message: String?, javascriptError: JavascriptError?) : CommandFailure(message, javascriptError)
