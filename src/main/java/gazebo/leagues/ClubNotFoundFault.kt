/*
 * Plain LeaguesFault subclass that passes message and error straight to its parent.
 */
package gazebo.leagues

import bridge.JavascriptError
class ClubNotFoundFault(
    message: String?,
    javascriptError: JavascriptError?,
) : LeaguesFault(message, javascriptError)
