package app.clubs

import bridge.JavascriptError
import rpc.CommandFailure

/**
 * The fault "Gazebo.Clubs.OwnerCannotTellaRia", as TypeRegistry names it.
 */
open class OwnerCannotTellaRia(message: String?, javascriptError: JavascriptError?) : CommandFailure(message, javascriptError)
