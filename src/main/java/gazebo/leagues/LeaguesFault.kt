/*
 * Common parent of every leagues fault here, itself an RPC CommandFailure.
 */
package gazebo.leagues

import rpc.CommandFailure
import bridge.JavascriptError
open class LeaguesFault(
    message: String?,
    javascriptError: JavascriptError?,
) : CommandFailure(message, javascriptError)
