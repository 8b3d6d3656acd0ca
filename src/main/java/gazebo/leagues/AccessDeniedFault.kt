/*
 * Leagues fault subtype holding only a message and an optional JavaScript error.
 */
package gazebo.leagues

import bridge.JavascriptError
class AccessDeniedFault(
    message: String?,
    javascriptError: JavascriptError?,
) : LeaguesFault(message, javascriptError)
