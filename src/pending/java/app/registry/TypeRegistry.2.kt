package app.registry

// The entries of TypeRegistry.types whose class is not in the build yet (see README). Each returns
// to TypeRegistry.kt, as written, when its class comes in; this piece is deleted once it is empty.
private val types = mapOf(
        app.poker.Table::class to "Gazebo.Tables.Poker.Table",
        app.ganymede.Authenticator::class to "Ganymede.Authenticator",
        app.ganymede.UserTokenInfo::class to "Ganymede.UserTokenInfo",
        app.lorderio.TableActorId::class to "Gazebo.LordeRio.TableActorId",
        app.glacier2.IdentitySet::class to "Glacier2.IdentitySet",
        app.administration.AlriNoInfo::class to "Gazebo.Administration.AlriNoInfo",
        app.ganymede.ClientManager::class to "Ganymede.ClientManager",
        app.stickers.Service::class to "Gazebo.Stickers.Service",
        app.glacier2.Session::class to "Glacier2.Session",
        app.lorderio.TableParticipant::class to "Gazebo.LordeRio.TableParticipant",
        app.permissions.Service::class to "Gazebo.Permissions.Service",
        app.clubs.ClubTableStats::class to "Gazebo.Clubs.ClubTableStats",
        app.clubs.AbstractGameStats::class to "Gazebo.Clubs.AbstractGameStats",
        app.ganymede.TokenVerifier::class to "Ganymede.TokenVerifier",
        app.poker.AbstractPot::class to "Gazebo.Tables.Poker.AbstractPot",
        app.glacier2.SessionControl::class to "Glacier2.SessionControl",
        app.lorderio.Service::class to "Gazebo.LordeRio.Service",
        app.clubs.ClubTableParams::class to "Gazebo.Clubs.ClubTableParams",
        app.tableresults.Service::class to "Gazebo.TableResults.Service",
        app.administration.Service::class to "Gazebo.Administration.Service",
        app.chats.Service::class to "Gazebo.Chats.Service",
        app.clubs.ClubTableSessionFilter::class to "Gazebo.Clubs.ClubTableSessionFilter",
        app.solneno.Service::class to "Gazebo.SolneNo.Service",
        app.clubs.ClubTableSessionPlayerStats::class to "Gazebo.Clubs.ClubTableSessionPlayerStats",
        app.glacier2.StringSet::class to "Glacier2.StringSet",
        app.userrelations.Service::class to "Gazebo.UserRelations.Service",
        app.tableratings.Service::class to "Gazebo.TableRatings.Service",
)
