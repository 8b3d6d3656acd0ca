package app.poker

import bridge.JavascriptError
import rpc.CommandFailure

/**
 * The fault "Gazebo.Tables.Poker.UserClubSuspended", as TypeRegistry names it.
 */
open class UserClubSuspended(message: String?, javascriptError: JavascriptError?) : CommandFailure(message, javascriptError)
