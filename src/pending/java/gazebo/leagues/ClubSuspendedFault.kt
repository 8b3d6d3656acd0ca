package gazebo.leagues

import proxy.JavascriptError

/**
 * Leagues failure for a suspended club; adds no fields of its own.
 */
class ClubSuspendedFault(
    message: String?,
    javascriptError: JavascriptError?,
) : LeaguesFault(message, javascriptError)
