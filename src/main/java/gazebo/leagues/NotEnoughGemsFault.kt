/*
 * Leagues fault subtype that carries nothing beyond the base message and error.
 */
package gazebo.leagues

import bridge.JavascriptError
class NotEnoughGemsFault(
    message: String?,
    javascriptError: JavascriptError?,
) : LeaguesFault(message, javascriptError)
