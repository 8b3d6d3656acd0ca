package app.clubs

import bridge.JavascriptError
import rpc.CommandFailure

/**
 * The fault "Gazebo.Clubs.UserAlreadyJoinedClub", as TypeRegistry names it.
 */
open class UserAlreadyJoinedClub(message: String?, javascriptError: JavascriptError?) : CommandFailure(message, javascriptError)
