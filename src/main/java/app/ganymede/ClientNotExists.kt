package app.ganymede

import bridge.JavascriptError
import rpc.CommandFailure

/**
 * The fault "Ganymede.ClientNotExists", as TypeRegistry names it.
 */
open class ClientNotExists(message: String?, javascriptError: JavascriptError?) : CommandFailure(message, javascriptError)
