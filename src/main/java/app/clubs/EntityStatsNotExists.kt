package app.clubs

import bridge.JavascriptError
import rpc.CommandFailure

/**
 * The fault "Gazebo.Clubs.EntityStatsNotExists", as TypeRegistry names it.
 */
open class EntityStatsNotExists(message: String?, javascriptError: JavascriptError?) : CommandFailure(message, javascriptError)
