package app.ganymede

import bridge.JavascriptError
import rpc.CommandFailure

/**
 * The fault "Ganymede.InvalidCredentials", as TypeRegistry names it.
 */
open class InvalidCredentials(message: String?, javascriptError: JavascriptError?) : CommandFailure(message, javascriptError)
