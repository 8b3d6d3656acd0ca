package app.userrelations

import bridge.JavascriptError
import rpc.CommandFailure

/**
 * The fault "Gazebo.UserRelations.InvalidRelationRequest", as TypeRegistry names it.
 */
open class InvalidRelationRequest(message: String?, javascriptError: JavascriptError?) : CommandFailure(message, javascriptError)
