/*
 * Leagues fault subtype with no fields beyond message and error.
 */
package gazebo.leagues

import bridge.JavascriptError
class LeagueNotFoundFault(
    message: String?,
    javascriptError: JavascriptError?,
) : LeaguesFault(message, javascriptError)
