package app.clubs

import bridge.JavascriptError
import rpc.CommandFailure

/**
 * The fault "Gazebo.Clubs.TooManyClubs", as TypeRegistry names it.
 */
open class TooManyClubs(message: String?, javascriptError: JavascriptError?) : CommandFailure(message, javascriptError)
