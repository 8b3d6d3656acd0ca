/*
 * Leagues fault subtype with no extra data, catchable by its type.
 */
package gazebo.leagues

import bridge.JavascriptError
class ValidationFault(
    message: String?,
    javascriptError: JavascriptError?,
) : LeaguesFault(message, javascriptError)
