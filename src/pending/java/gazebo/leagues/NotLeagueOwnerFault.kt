package gazebo.leagues

import proxy.JavascriptError

/**
 * Leagues failure for a non-owner action; adds no fields of its own.
 */
class NotLeagueOwnerFault(
    message: String?,
    javascriptError: JavascriptError?,
) : LeaguesFault(message, javascriptError)
