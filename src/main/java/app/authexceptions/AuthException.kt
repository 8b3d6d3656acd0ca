package app.authexceptions

import bridge.JavascriptError
import rpc.CommandFailure

/**
 * The fault "AuthExceptions.AuthException", as TypeRegistry names it.
 */
open class AuthException(message: String?, javascriptError: JavascriptError?) : CommandFailure(message, javascriptError)
