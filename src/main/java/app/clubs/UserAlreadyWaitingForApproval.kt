package app.clubs

import bridge.JavascriptError
import rpc.CommandFailure

/**
 * The fault "Gazebo.Clubs.UserAlreadyWaitingForApproval", as TypeRegistry names it.
 */
open class UserAlreadyWaitingForApproval(message: String?, javascriptError: JavascriptError?) : CommandFailure(message, javascriptError)
