package gazebo.leagues

import bridge.JavascriptError
import rpc.CommandFailure

/**
 * A server fault that KnownTypes lists among the default throw types.
 */
open class LeagueReportFault(message: String?, javascriptError: JavascriptError?) : CommandFailure(message, javascriptError)
