/*
 * Leagues failure that adds no fields beyond its message and JavaScript error.
 */
package gazebo.leagues

import bridge.JavascriptError
class ClubAlreadyRequestedFault(
    message: String?,
    javascriptError: JavascriptError?,
) : LeaguesFault(message, javascriptError)
