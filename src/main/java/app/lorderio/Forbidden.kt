package app.lorderio

import bridge.JavascriptError
import rpc.CommandFailure

/**
 * The fault "Gazebo.LordeRio.Forbidden", as TypeRegistry names it.
 */
open class Forbidden(message: String?, javascriptError: JavascriptError?) : CommandFailure(message, javascriptError)
