package app.registry

// The entries of TypeRegistry.types whose class is not in the build yet (see README). Each returns
// to TypeRegistry.kt, as written, when its class comes in; this piece is deleted once it is empty.
private val types = mapOf(
        app.poker.Table::class to "Gazebo.Tables.Poker.Table",
        app.ganymede.Authenticator::class to "Ganymede.Authenticator",
        app.ganymede.UserTokenInfo::class to "Ganymede.UserTokenInfo",
        app.glacier2.IdentitySet::class to "Glacier2.IdentitySet",
        app.administration.AlriNoInfo::class to "Gazebo.Administration.AlriNoInfo",
        app.ganymede.ClientManager::class to "Ganymede.ClientManager",
        app.glacier2.Session::class to "Glacier2.Session",
        app.clubs.ClubTableStats::class to "Gazebo.Clubs.ClubTableStats",
        app.clubs.AbstractGameStats::class to "Gazebo.Clubs.AbstractGameStats",
        app.ganymede.TokenVerifier::class to "Ganymede.TokenVerifier",
        app.poker.AbstractPot::class to "Gazebo.Tables.Poker.AbstractPot",
        app.glacier2.SessionControl::class to "Glacier2.SessionControl",
        app.clubs.ClubTableParams::class to "Gazebo.Clubs.ClubTableParams",
        app.clubs.ClubTableSessionFilter::class to "Gazebo.Clubs.ClubTableSessionFilter",
        app.clubs.ClubTableSessionPlayerStats::class to "Gazebo.Clubs.ClubTableSessionPlayerStats",
        app.glacier2.StringSet::class to "Glacier2.StringSet",
)
