package app.leagues

import bridge.JavascriptError
import rpc.CommandFailure

/**
 * The fault "Gazebo.Leagues.UserIsNotMemberOfOwnerClub", as TypeRegistry names it.
 */
open class UserIsNotMemberOfOwnerClub(message: String?, javascriptError: JavascriptError?) : CommandFailure(message, javascriptError)
