package app.authexceptions

import bridge.JavascriptError
import rpc.CommandFailure

/**
 * The fault "AuthExceptions.InvalidUser", as TypeRegistry names it.
 */
open class InvalidUser(message: String?, javascriptError: JavascriptError?) : CommandFailure(message, javascriptError)
