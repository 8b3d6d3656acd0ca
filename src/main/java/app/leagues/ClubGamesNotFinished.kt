package app.leagues

/**
 * The fault "Gazebo.Leagues.ClubGamesNotFinished", as TypeRegistry names it: the league faults' one
 * with the club's running tables and tournaments counted (caught on league create and approve).
 */
typealias ClubGamesNotFinished = gazebo.leagues.LeaguesCountsFault
