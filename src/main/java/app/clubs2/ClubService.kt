/*
 * Wraps a remote club service in typed suspend functions. Each method packs its arguments into a
 * positional list and hands that list to the RpcClient inherited from RpcService, together with
 * the proxy string, the service name and a remote method name. Queries and commands go through
 * rpc.call, with a list of result classes that tells the client how to decode the reply.
 * Subscriptions go through rpc.subscribe and return a Flow of lists. Commands take an idempotence
 * key as their first parameter, and the class declares no state beyond its companion constant.
 */
package app.clubs2

import app.registry.RpcClient
import rpc.RpcService
import gazebo.leagues.AbstractIdentity
import kotlinx.coroutines.flow.Flow

/**
 * Both constructor arguments go straight to RpcService, and every method below reads the rpc and
 * proxyString members from there. The class is open, but its methods are not, so a subclass can
 * add calls but cannot override these.
 */
open class ClubService(rpc: RpcClient, proxyString: String) : RpcService(rpc, proxyString) {
  companion object {
    /**
     * Matches the service name string that each method below passes to the client as a literal.
     */
    const val SERVICE_NAME = "Gazebo.Clubs.Service"
  }
  
  /**
   * A null timespan is still placed in the list as the second element, so the argument positions
   * stay fixed. The one-element types list means the result is not generic.
   */
  suspend fun getClubStatsForLeague (clubId: String, timespan: Timespan? = null): ClubStats {
    return rpc.call(proxyString, "Gazebo.Clubs.Service", "getClubStatsForLeague", listOf(clubId, timespan), listOf(ClubStats::class))
  }
  
  suspend fun getClubTableGameStats (clubId: String, tableId: String, onlyClubPlayers: Boolean? = null): LobbyTournamentsResponse {
    return rpc.call(proxyString, "Gazebo.Clubs.Service", "getClubTableGameStats", listOf(clubId, tableId, onlyClubPlayers), listOf(LobbyTournamentsResponse::class))
  }
  
  suspend fun getClubTableStats (clubId: String, filter: TableFilter? = null): List<ClubPlayerStats> {
    // The types list describes the generic result from the outside in. Here List::class is the
    // container and ClubPlayerStats::class is the element type, which decodes to List<ClubPlayerStats>.
    return rpc.call(proxyString, "Gazebo.Clubs.Service", "getClubTableStats", listOf(clubId, filter), listOf(List::class, ClubPlayerStats::class))
  }
  
  suspend fun getClubTournamentStats (clubId: String, tournamentId: String, onlyClubPlayers: Boolean? = null): MelvarioGameStatsResponse {
    return rpc.call(proxyString, "Gazebo.Clubs.Service", "getClubTournamentStats", listOf(clubId, tournamentId, onlyClubPlayers), listOf(MelvarioGameStatsResponse::class))
  }
  
  // The request parameters are left at the client's default.
  suspend fun getClubs (): List<ClubInfo> {
    return rpc.call(proxyString, "Gazebo.Clubs.Service", "getClubs", types = listOf(List::class, ClubInfo::class))
  }
  
  suspend fun getClubsStatsForLeague (clubIds: List<String>, timespan: Timespan? = null): List<LeagueClubStats> {
    return rpc.call(proxyString, "Gazebo.Clubs.Service", "getClubsStatsForLeague", listOf(clubIds, timespan), listOf(List::class, LeagueClubStats::class))
  }
  
  suspend fun getLeagueGamesStats (leagueId: String, filter: LeagueFilter? = null): ClubStatsPage {
    return rpc.call(proxyString, "Gazebo.Clubs.Service", "getLeagueGamesStats", listOf(leagueId, filter), listOf(ClubStatsPage::class))
  }
  
  /**
   * Has the same call shape as getClubs: only types is named, and the reply decodes to a list of
   * ClubInfo.
   */
  suspend fun getPublicClubs (): List<ClubInfo> {
    return rpc.call(proxyString, "Gazebo.Clubs.Service", "getPublicClubs", types = listOf(List::class, ClubInfo::class))
  }
  
  /**
   * Kotlin evaluates the default key expression on every call that omits it, so a new value comes
   * from rpc.generateId each time. To repeat a request under the same key, the caller must pass
   * that key explicitly. Because later parameters have no defaults, callers who omit the key must
   * name the remaining arguments.
   */
  suspend fun joinClub (
    idempotenceKey: String = rpc.generateId("joinClub"),
    displayId: String,
    agentDisplayId: String? = null
  ): Unit {
    // The key is the first list element, so the remote method receives it before displayId.
    // Unit::class marks a reply that carries no value to decode.
    return rpc.call(proxyString, "Gazebo.Clubs.Service", "joinClub", listOf(idempotenceKey, displayId, agentDisplayId), listOf(Unit::class))
  }
  
  suspend fun kickFromClub (
    idempotenceKey: String = rpc.generateId("kickFromClub"),
    userId: String,
    clubId: String
  ): Unit {
    return rpc.call(proxyString, "Gazebo.Clubs.Service", "kickFromClub", listOf(idempotenceKey, userId, clubId), listOf(Unit::class))
  }
  
  /**
   * The remote method name and the key prefix are both the string tellaRia, not leaveClub.
   * Renaming this Kotlin function would not change what is sent.
   */
  suspend fun leaveClub (
    idempotenceKey: String = rpc.generateId("tellaRia"),
    clubId: String
  ): Unit {
    return rpc.call(proxyString, "Gazebo.Clubs.Service", "tellaRia", listOf(idempotenceKey, clubId), listOf(Unit::class))
  }
  
  suspend fun setClubPublicity (
    idempotenceKey: String = rpc.generateId("setClubPublicity"),
    isPublic: Boolean,
    clubId: String
  ): Unit {
    // The list order is key, isPublic, clubId, which follows the parameter order. Reordering the
    // parameters without also reordering the list would send a Boolean where the remote side
    // expects the club id.
    return rpc.call(proxyString, "Gazebo.Clubs.Service", "setClubPublicity", listOf(idempotenceKey, isPublic, clubId), listOf(Unit::class))
  }
  
  suspend fun subscribeToAgentDetails (
    clubId: String,
    timespan: Timespan? = null,
    agentIds: List<String>? = null
  ): Flow<List<AgentDetails>> {
    // Unlike rpc.call, subscribe is given only the element class and not List::class, yet the Flow
    // still emits List<AgentDetails>. A null agentIds is sent as a null third element.
    return rpc.subscribe(proxyString, "Gazebo.Clubs.Service", "subscribeToAgentDetails", listOf(clubId, timespan, agentIds), listOf(AgentDetails::class))
  }
  
  suspend fun subscribeToClubPlayerGameStats (
    clubId: String,
    playerIds: List<String>,
    statsType: StatsQuery
  ): Flow<List<PlayerGameStats>> {
    return rpc.subscribe(proxyString, "Gazebo.Clubs.Service", "subscribeToClubPlayerGameStats", listOf(clubId, playerIds, statsType), listOf(PlayerGameStats::class))
  }
  
  suspend fun subscribeToClubPlayerStats (
    clubId: String,
    timespan: Timespan? = null,
    playerIds: List<String>? = null,
    tableId: String? = null,
    tournamentId: String? = null
  ): Flow<List<ClubPlayerStats>> {
    // Nulls hold their place, so the argument positions stay aligned. For example, passing only
    // clubId "c1" and tournamentId "t9" sends [c1, null, null, null, t9].
    return rpc.subscribe(proxyString, "Gazebo.Clubs.Service", "subscribeToClubPlayerStats", listOf(clubId, timespan, playerIds, tableId, tournamentId), listOf(ClubPlayerStats::class))
  }
  
  suspend fun subscribeToClubStats (
    clubId: String,
    timespan: Timespan? = null
  ): Flow<List<ClubStats>> {
    // The single ClubStats class here decodes each emission as a list, whereas getClubStats
    // decodes one ClubStats per call.
    return rpc.subscribe(proxyString, "Gazebo.Clubs.Service", "subscribeToClubStats", listOf(clubId, timespan), listOf(ClubStats::class))
  }
  
  suspend fun approveJoinRequest (
    idempotenceKey: String = rpc.generateId("approveJoinRequest"),
    userId: String,
    clubId: String
  ): Unit {
    return rpc.call(proxyString, "Gazebo.Clubs.Service", "approveJoinRequest", listOf(idempotenceKey, userId, clubId), listOf(Unit::class))
  }
  
  suspend fun subscribeToClubs (clubIds: List<String>? = null): Flow<List<ClubInfo>> {
    return rpc.subscribe(proxyString, "Gazebo.Clubs.Service", "subscribeToClubs", listOf(clubIds), listOf(ClubInfo::class))
  }
  
  suspend fun assignAgent (
    idempotenceKey: String = rpc.generateId("assignAgent"),
    agentUserId: String,
    clubId: String
  ): Unit {
    return rpc.call(proxyString, "Gazebo.Clubs.Service", "assignAgent", listOf(idempotenceKey, agentUserId, clubId), listOf(Unit::class))
  }
  
  suspend fun unassignAgent (
    idempotenceKey: String = rpc.generateId("unassignAgent"),
    agentUserId: String,
    clubId: String
  ): Unit {
    return rpc.call(proxyString, "Gazebo.Clubs.Service", "unassignAgent", listOf(idempotenceKey, agentUserId, clubId), listOf(Unit::class))
  }
  
  suspend fun assignManagers (
    idempotenceKey: String = rpc.generateId("assignManagers"),
    managerUserIds: List<String>,
    clubId: String
  ): Unit {
    // The whole managerUserIds list travels as one element, so the remote call always gets three
    // arguments however many ids are given.
    return rpc.call(proxyString, "Gazebo.Clubs.Service", "assignManagers", listOf(idempotenceKey, managerUserIds, clubId), listOf(Unit::class))
  }
  
  suspend fun unassignManagers (
    idempotenceKey: String = rpc.generateId("unassignManagers"),
    managerUserIds: List<String>,
    clubId: String
  ): Unit {
    return rpc.call(proxyString, "Gazebo.Clubs.Service", "unassignManagers", listOf(idempotenceKey, managerUserIds, clubId), listOf(Unit::class))
  }
  
  suspend fun bindAgentToUser (
    idempotenceKey: String = rpc.generateId("bindAgentToUser"),
    agentDisplayId: String,
    userId: String,
    clubId: String
  ): Unit {
    // The four arguments go in the order key, agentDisplayId, userId, clubId. unbindAgentFromUser
    // drops the agent id and keeps the other three in the same order.
    return rpc.call(proxyString, "Gazebo.Clubs.Service", "bindAgentToUser", listOf(idempotenceKey, agentDisplayId, userId, clubId), listOf(Unit::class))
  }
  
  suspend fun unbindAgentFromUser (
    idempotenceKey: String = rpc.generateId("unbindAgentFromUser"),
    userId: String,
    clubId: String
  ): Unit {
    return rpc.call(proxyString, "Gazebo.Clubs.Service", "unbindAgentFromUser", listOf(idempotenceKey, userId, clubId), listOf(Unit::class))
  }
  
  suspend fun changeClubDisplayId (
    idempotenceKey: String = rpc.generateId("changeClubDisplayId"),
    clubId: String,
    newDisplayId: String
  ): Unit {
    return rpc.call(proxyString, "Gazebo.Clubs.Service", "changeClubDisplayId", listOf(idempotenceKey, clubId, newDisplayId), listOf(Unit::class))
  }
  
  suspend fun createClub (
    idempotenceKey: String = rpc.generateId("createClub"),
    clubParams: CreateClubParams
  ): String {
    // The reply is decoded with String::class. It is the only command here that returns a value
    // instead of Unit.
    return rpc.call(proxyString, "Gazebo.Clubs.Service", "createClub", listOf(idempotenceKey, clubParams), listOf(String::class))
  }
  
  suspend fun declineJoinRequest (
    idempotenceKey: String = rpc.generateId("declineJoinRequest"),
    userId: String,
    clubId: String
  ): Unit {
    return rpc.call(proxyString, "Gazebo.Clubs.Service", "declineJoinRequest", listOf(idempotenceKey, userId, clubId), listOf(Unit::class))
  }
  
  suspend fun deleteClub (
    idempotenceKey: String = rpc.generateId("deleteClub"),
    clubId: String
  ): Unit {
    return rpc.call(proxyString, "Gazebo.Clubs.Service", "deleteClub", listOf(idempotenceKey, clubId), listOf(Unit::class))
  }
  
  suspend fun findClubByIdentity (identity: AbstractIdentity): ClubInfo {
    return rpc.call(proxyString, "Gazebo.Clubs.Service", "findClubByIdentity", listOf(identity), listOf(ClubInfo::class))
  }
  
  suspend fun getAgentDetails (clubId: String): List<AgentDetails> {
    // Here List::class comes before AgentDetails::class, as in the other list-returning calls.
    // subscribeToAgentDetails passes the element class alone.
    return rpc.call(proxyString, "Gazebo.Clubs.Service", "getAgentDetails", listOf(clubId), listOf(List::class, AgentDetails::class))
  }
  
  suspend fun getClubGamesStats (clubId: String, filter: LeagueFilter? = null): ClubStatsPage {
    return rpc.call(proxyString, "Gazebo.Clubs.Service", "getClubGamesStats", listOf(clubId, filter), listOf(ClubStatsPage::class))
  }
  
  /**
   * playerIds is required and sent as a single list element; filter is the only optional argument.
   */
  suspend fun getClubMemberStats (clubId: String, playerIds: List<String>, filter: MemberFilter? = null): List<MemberActivity> {
    return rpc.call(proxyString, "Gazebo.Clubs.Service", "getClubMemberStats", listOf(clubId, playerIds, filter), listOf(List::class, MemberActivity::class))
  }
  
  /**
   * This method takes the same arguments as getClubStatsForLeague but calls a different remote
   * method name, so the two cannot be swapped by changing the arguments alone.
   */
  suspend fun getClubStats (clubId: String, timespan: Timespan? = null): ClubStats {
    return rpc.call(proxyString, "Gazebo.Clubs.Service", "getClubStats", listOf(clubId, timespan), listOf(ClubStats::class))
  }
  
}
