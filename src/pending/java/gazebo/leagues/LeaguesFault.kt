package gazebo.leagues

import proxy.CommandFailure
import proxy.JavascriptError

/**
 * Open base of every fault in this package; catching it covers them all.
 */
open class LeaguesFault(
    message: String?,
    javascriptError: JavascriptError?,
) : CommandFailure(message, javascriptError)
