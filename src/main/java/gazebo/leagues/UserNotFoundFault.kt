/*
 * LeaguesFault subclass that passes its message and error straight to the parent.
 */
package gazebo.leagues

import bridge.JavascriptError
class UserNotFoundFault(
    message: String?,
    javascriptError: JavascriptError?,
) : LeaguesFault(message, javascriptError)
