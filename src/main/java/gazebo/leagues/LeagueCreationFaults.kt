package gazebo.leagues

import bridge.JavascriptError
import rpc.CommandFailure

// The create-or-join dialog's faults under the type registry's names (the server's own faults).
typealias LeagueNameFault = app.leagues.NameAlreadyTaken
typealias LeagueLoadFault = app.leagues.LeagueNotExists
typealias ClubAlreadyOwnsLeagueFault = app.leagues.ClubAlreadyJoinedLeague

/** A create request that could not reach the server; no registry name throws it. */
open class LeagueConnectionFault(message: String?, javascriptError: JavascriptError?) : CommandFailure(message, javascriptError)
