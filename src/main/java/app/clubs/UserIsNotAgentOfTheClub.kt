package app.clubs

import bridge.JavascriptError
import rpc.CommandFailure

/**
 * The fault "Gazebo.Clubs.UserIsNotAgentOfTheClub", as TypeRegistry names it.
 */
open class UserIsNotAgentOfTheClub(message: String?, javascriptError: JavascriptError?) : CommandFailure(message, javascriptError)
