package app.authexceptions

import bridge.JavascriptError
import rpc.CommandFailure

/**
 * The fault "AuthExceptions.InvalidToken", as TypeRegistry names it.
 */
open class InvalidToken(message: String?, javascriptError: JavascriptError?) : CommandFailure(message, javascriptError)
