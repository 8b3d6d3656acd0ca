package app.shareable

/** The stats of one member of one club (ClubsService.memberStatsLazy's key). */
data class SingleMemberArg(val clubId: String, val playerId: String)
