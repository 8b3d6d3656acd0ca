package app.tableratings

import bridge.JavascriptError
import rpc.CommandFailure

/**
 * The fault "Gazebo.TableRatings.Exception", as TypeRegistry names it.
 */
open class Exception(message: String?, javascriptError: JavascriptError?) : CommandFailure(message, javascriptError)
