/*
 * Distinct LeaguesFault type that adds no fields of its own.
 */
package gazebo.leagues

import bridge.JavascriptError
class NotLeagueOwnerFault(
    message: String?,
    javascriptError: JavascriptError?,
) : LeaguesFault(message, javascriptError)
