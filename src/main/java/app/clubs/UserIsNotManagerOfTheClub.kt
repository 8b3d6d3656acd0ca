package app.clubs

import bridge.JavascriptError
import rpc.CommandFailure

/**
 * The fault "Gazebo.Clubs.UserIsNotManagerOfTheClub", as TypeRegistry names it.
 */
open class UserIsNotManagerOfTheClub(message: String?, javascriptError: JavascriptError?) : CommandFailure(message, javascriptError)
