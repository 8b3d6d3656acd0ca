/*
 * Leagues fault subtype carrying only the base message and optional error.
 */
package gazebo.leagues

import bridge.JavascriptError
class ClubNotInLeagueFault(
    message: String?,
    javascriptError: JavascriptError?,
) : LeaguesFault(message, javascriptError)
