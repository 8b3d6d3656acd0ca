package app.clubs

import bridge.JavascriptError
import rpc.CommandFailure

/**
 * The fault "Gazebo.Clubs.DisplayIdAlreadyChanged", as TypeRegistry names it.
 */
open class DisplayIdAlreadyChanged(message: String?, javascriptError: JavascriptError?) : CommandFailure(message, javascriptError)
