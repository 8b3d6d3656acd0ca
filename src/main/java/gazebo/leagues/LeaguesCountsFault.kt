/*
 * Leagues fault that also carries integer counts of tables and tournaments.
 */
package gazebo.leagues

import bridge.JavascriptError
class LeaguesCountsFault(
    message: String?,
    javascriptError: JavascriptError?,
    public val tables: Int,
    public val tournaments: Int,
) : LeaguesFault(message, javascriptError)
