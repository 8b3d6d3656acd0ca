package app.registry

// The entries of TypeRegistry.types whose class is not in the build yet (see README). Each returns
// to TypeRegistry.kt, as written, when its class comes in; this piece is deleted once it is empty.
private val types = mapOf(
        app.clubs.ClubTableStats::class to "Gazebo.Clubs.ClubTableStats",
        app.clubs.AbstractGameStats::class to "Gazebo.Clubs.AbstractGameStats",
        app.poker.AbstractPot::class to "Gazebo.Tables.Poker.AbstractPot",
        app.clubs.ClubTableParams::class to "Gazebo.Clubs.ClubTableParams",
        app.clubs.ClubTableSessionFilter::class to "Gazebo.Clubs.ClubTableSessionFilter",
        app.clubs.ClubTableSessionPlayerStats::class to "Gazebo.Clubs.ClubTableSessionPlayerStats",
)
