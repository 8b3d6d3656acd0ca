package app.authexceptions

import bridge.JavascriptError
import rpc.CommandFailure

/**
 * The fault "AuthExceptions.Forbidden", as TypeRegistry names it.
 */
open class Forbidden(message: String?, javascriptError: JavascriptError?) : CommandFailure(message, javascriptError)
