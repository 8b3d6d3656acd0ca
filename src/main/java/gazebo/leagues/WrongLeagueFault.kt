/*
 * Separate leagues failure type with only the base message and optional error.
 */
package gazebo.leagues

import bridge.JavascriptError
class WrongLeagueFault(
    message: String?,
    javascriptError: JavascriptError?,
) : LeaguesFault(message, javascriptError)
