package app.lorderio

import bridge.JavascriptError
import rpc.CommandFailure

/**
 * The fault "Gazebo.LordeRio.Exception", as TypeRegistry names it.
 */
open class Exception(message: String?, javascriptError: JavascriptError?) : CommandFailure(message, javascriptError)
