package gazebo.leagues

import proxy.JavascriptError

/**
 * Leagues failure for a club already in the league; no extra fields.
 */
class ClubAlreadyInLeagueFault(
    message: String?,
    javascriptError: JavascriptError?,
) : LeaguesFault(message, javascriptError)
