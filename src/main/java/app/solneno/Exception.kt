package app.solneno

import bridge.JavascriptError
import rpc.CommandFailure

/**
 * The fault "Gazebo.SolneNo.Exception", as TypeRegistry names it.
 */
open class Exception(message: String?, javascriptError: JavascriptError?) : CommandFailure(message, javascriptError)
