package app.userrelations

import bridge.JavascriptError
import rpc.CommandFailure

/**
 * The fault "Gazebo.UserRelations.TooFrequentComplaints", as TypeRegistry names it.
 */
open class TooFrequentComplaints(message: String?, javascriptError: JavascriptError?) : CommandFailure(message, javascriptError)
