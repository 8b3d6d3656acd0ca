package app.poker

import bridge.JavascriptError
import rpc.CommandFailure

/**
 * The fault "Gazebo.Tables.Poker.Exception", as TypeRegistry names it.
 */
open class Exception(message: String?, javascriptError: JavascriptError?) : CommandFailure(message, javascriptError)
