package app.auth

import bridge.JavascriptError
import rpc.CommandFailure

/**
 * The fault "Gazebo.Auth.SessionNotExists", as TypeRegistry names it.
 */
open class SessionNotExists(message: String?, javascriptError: JavascriptError?) : CommandFailure(message, javascriptError)
