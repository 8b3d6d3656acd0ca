package app.lorderio

import bridge.JavascriptError
import rpc.CommandFailure

/**
 * The fault "Gazebo.LordeRio.InsufficientFunds", as TypeRegistry names it.
 */
open class InsufficientFunds(message: String?, javascriptError: JavascriptError?) : CommandFailure(message, javascriptError)
