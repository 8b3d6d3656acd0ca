package app.analytics

import bridge.JavascriptError
import rpc.CommandFailure

/**
 * The fault "Gazebo.Analytics.NotEnoughPermissions", as TypeRegistry names it.
 */
open class NotEnoughPermissions(message: String?, javascriptError: JavascriptError?) : CommandFailure(message, javascriptError)
