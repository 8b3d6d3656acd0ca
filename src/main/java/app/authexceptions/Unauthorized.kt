package app.authexceptions

import bridge.JavascriptError
import rpc.CommandFailure

/**
 * The fault "AuthExceptions.Unauthorized", as TypeRegistry names it.
 */
open class Unauthorized(message: String?, javascriptError: JavascriptError?) : CommandFailure(message, javascriptError)
