package gazebo.leagues

import proxy.JavascriptError

/**
 * Leagues failure for a user lookup; carries the message and JavascriptError unchanged.
 */
class UserNotFoundFault(
    message: String?,
    javascriptError: JavascriptError?,
) : LeaguesFault(message, javascriptError)
