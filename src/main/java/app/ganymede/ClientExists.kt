package app.ganymede

import bridge.JavascriptError
import rpc.CommandFailure

/**
 * The fault "Ganymede.ClientExists", as TypeRegistry names it.
 */
open class ClientExists(message: String?, javascriptError: JavascriptError?) : CommandFailure(message, javascriptError)
