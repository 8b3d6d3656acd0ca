package app.userrelations

import bridge.JavascriptError
import rpc.CommandFailure

/**
 * The fault "Gazebo.UserRelations.Exception", as TypeRegistry names it.
 */
open class Exception(message: String?, javascriptError: JavascriptError?) : CommandFailure(message, javascriptError)
