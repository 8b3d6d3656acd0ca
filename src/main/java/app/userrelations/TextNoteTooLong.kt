package app.userrelations

import bridge.JavascriptError
import rpc.CommandFailure

/**
 * The fault "Gazebo.UserRelations.TextNoteTooLong", as TypeRegistry names it.
 */
open class TextNoteTooLong(message: String?, javascriptError: JavascriptError?) : CommandFailure(message, javascriptError)
