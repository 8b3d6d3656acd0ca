package app.clubs

import bridge.JavascriptError
import rpc.CommandFailure

/**
 * The fault "Gazebo.Clubs.NotEnoughPermissions", as TypeRegistry names it.
 */
open class NotEnoughPermissions(message: String?, javascriptError: JavascriptError?) : CommandFailure(message, javascriptError)
