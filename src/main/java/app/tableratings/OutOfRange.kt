package app.tableratings

import bridge.JavascriptError
import rpc.CommandFailure

/**
 * The fault "Gazebo.TableRatings.OutOfRange", as TypeRegistry names it.
 */
open class OutOfRange(message: String?, javascriptError: JavascriptError?) : CommandFailure(message, javascriptError)
