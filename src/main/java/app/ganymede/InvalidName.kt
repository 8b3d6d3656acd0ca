package app.ganymede

import bridge.JavascriptError
import rpc.CommandFailure

/**
 * The fault "Ganymede.InvalidName", as TypeRegistry names it.
 */
open class InvalidName(message: String?, javascriptError: JavascriptError?) : CommandFailure(message, javascriptError)
