/*
 * Leagues failure subtype built only from message and optional JavaScript error.
 */
package gazebo.leagues

import bridge.JavascriptError
class PermissionDeniedFault(
    message: String?,
    javascriptError: JavascriptError?,
) : LeaguesFault(message, javascriptError)
