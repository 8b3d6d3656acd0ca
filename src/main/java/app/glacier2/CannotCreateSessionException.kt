package app.glacier2

import bridge.JavascriptError
import rpc.CommandFailure

/**
 * The fault "Glacier2.CannotCreateSessionException", as TypeRegistry names it.
 */
open class CannotCreateSessionException(message: String?, javascriptError: JavascriptError?) : CommandFailure(message, javascriptError)
