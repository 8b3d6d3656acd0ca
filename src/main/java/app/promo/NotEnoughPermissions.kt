package app.promo

import bridge.JavascriptError
import rpc.CommandFailure

/**
 * The fault "Gazebo.Promo.NotEnoughPermissions", as TypeRegistry names it.
 */
open class NotEnoughPermissions(message: String?, javascriptError: JavascriptError?) : CommandFailure(message, javascriptError)
