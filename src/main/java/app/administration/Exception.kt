package app.administration

import bridge.JavascriptError
import rpc.CommandFailure

/**
 * The fault "Gazebo.Administration.Exception", as TypeRegistry names it.
 */
open class Exception(message: String?, javascriptError: JavascriptError?) : CommandFailure(message, javascriptError)
