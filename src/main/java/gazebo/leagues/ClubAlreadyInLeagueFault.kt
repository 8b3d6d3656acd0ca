/*
 * Separate LeaguesFault subtype, so callers can catch this case by its type.
 */
package gazebo.leagues

import bridge.JavascriptError
class ClubAlreadyInLeagueFault(
    message: String?,
    javascriptError: JavascriptError?,
) : LeaguesFault(message, javascriptError)
