package app.ganymede

import bridge.JavascriptError
import rpc.CommandFailure

/**
 * The fault "Ganymede.ProjectNotExists", as TypeRegistry names it.
 */
open class ProjectNotExists(message: String?, javascriptError: JavascriptError?) : CommandFailure(message, javascriptError)
