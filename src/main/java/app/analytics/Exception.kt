package app.analytics

import bridge.JavascriptError
import rpc.CommandFailure

/**
 * The fault "Gazebo.Analytics.Exception", as TypeRegistry names it.
 */
open class Exception(message: String?, javascriptError: JavascriptError?) : CommandFailure(message, javascriptError)
