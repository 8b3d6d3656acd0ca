package app.leagues

import bridge.JavascriptError
import rpc.CommandFailure

/**
 * The fault "Gazebo.Leagues.ClubAlreadyWaitingForApproval", as TypeRegistry names it.
 */
open class ClubAlreadyWaitingForApproval(message: String?, javascriptError: JavascriptError?) : CommandFailure(message, javascriptError)
