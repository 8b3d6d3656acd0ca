package app.ganymede

import bridge.JavascriptError
import rpc.CommandFailure

/**
 * The fault "Ganymede.UnknownDomain", as TypeRegistry names it.
 */
open class UnknownDomain(message: String?, javascriptError: JavascriptError?) : CommandFailure(message, javascriptError)
