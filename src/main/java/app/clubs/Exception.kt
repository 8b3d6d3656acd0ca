package app.clubs

import bridge.JavascriptError
import rpc.CommandFailure

/**
 * The fault "Gazebo.Clubs.Exception", as TypeRegistry names it.
 */
open class Exception(message: String?, javascriptError: JavascriptError?) : CommandFailure(message, javascriptError)
