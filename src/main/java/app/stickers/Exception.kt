package app.stickers

import bridge.JavascriptError
import rpc.CommandFailure

/**
 * The fault "Gazebo.Stickers.Exception", as TypeRegistry names it.
 */
open class Exception(message: String?, javascriptError: JavascriptError?) : CommandFailure(message, javascriptError)
