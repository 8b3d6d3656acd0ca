package app.authexceptions

import bridge.JavascriptError
import rpc.CommandFailure

/**
 * The fault "AuthExceptions.TokenExpired", as TypeRegistry names it.
 */
open class TokenExpired(message: String?, javascriptError: JavascriptError?) : CommandFailure(message, javascriptError)
