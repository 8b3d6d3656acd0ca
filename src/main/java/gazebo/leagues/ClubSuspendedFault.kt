/*
 * Separate leagues failure type with no data of its own.
 */
package gazebo.leagues

import bridge.JavascriptError
class ClubSuspendedFault(
    message: String?,
    javascriptError: JavascriptError?,
) : LeaguesFault(message, javascriptError)
