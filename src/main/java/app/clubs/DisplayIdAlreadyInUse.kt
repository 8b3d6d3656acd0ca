package app.clubs

import bridge.JavascriptError
import rpc.CommandFailure

/**
 * The fault "Gazebo.Clubs.DisplayIdAlreadyInUse", as TypeRegistry names it.
 */
open class DisplayIdAlreadyInUse(message: String?, javascriptError: JavascriptError?) : CommandFailure(message, javascriptError)
