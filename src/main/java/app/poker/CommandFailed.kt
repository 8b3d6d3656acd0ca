package app.poker

import bridge.JavascriptError
import rpc.CommandFailure

/**
 * The fault "Gazebo.Tables.Poker.CommandFailed", as TypeRegistry names it.
 */
open class CommandFailed(message: String?, javascriptError: JavascriptError?) : CommandFailure(message, javascriptError)
