package app.chats

import bridge.JavascriptError
import rpc.CommandFailure

/**
 * The fault "Gazebo.Chats.Exception", as TypeRegistry names it.
 */
open class Exception(message: String?, javascriptError: JavascriptError?) : CommandFailure(message, javascriptError)
