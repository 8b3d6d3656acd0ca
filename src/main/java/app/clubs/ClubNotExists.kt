package app.clubs

import bridge.JavascriptError
import rpc.CommandFailure

/**
 * The fault "Gazebo.Clubs.ClubNotExists", as TypeRegistry names it.
 */
open class ClubNotExists(message: String?, javascriptError: JavascriptError?) : CommandFailure(message, javascriptError)
