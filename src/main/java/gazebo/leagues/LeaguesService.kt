/*
 * Client proxy for the leagues RPC service. Each suspend method packs its arguments into a
 * positional list and forwards it through RpcClient, along with SERVICE_NAME and the proxyString
 * given at construction. One-shot commands use call and decode a single value, while
 * subscribeToLeague uses subscribe and returns a Flow of League lists. Commands with an
 * idempotenceKey default it to a fresh rpcClient.generateId value seeded with the command name.
 * Each call that uses the default therefore gets a new key, so a retry meant to count as the same
 * request must pass the original key explicitly.
 */
package gazebo.leagues

import app.registry.RpcClient
import kotlinx.coroutines.flow.Flow
import rpc.RpcService
import kotlin.reflect.KClass

class LeaguesService(
    rpc: RpcClient,
    proxyString: String,
) : RpcService(rpc, proxyString) {
    /**
     * A getter over the inherited rpc, serving as the receiver of every command below.
     */
    private val rpcClient: RpcClient get() = rpc

    // The calls below name their arguments; this hands them to RpcClient.call in its positional order.
    private suspend fun <R> RpcClient.call(commandName: String, serviceName: String, proxyId: String, arguments: List<*>? = null, returnTypeParser: List<KClass<*>> = listOf(Unit::class)): R =
        call(proxyId, serviceName, commandName, arguments, returnTypeParser)

    /**
     * Does the same reordering as call but has no defaults, so the arguments and parser must be
     * given; it returns the client's Flow unchanged.
     */
    private suspend fun <R> RpcClient.subscribe(commandName: String, serviceName: String, proxyId: String, arguments: List<*>?, returnTypeParser: List<KClass<*>>): Flow<List<R>> =
        subscribe(proxyId, serviceName, commandName, arguments, returnTypeParser)


        /**
         * Arguments are positional, and the server receives key, clubId, leagueId in that order;
         * reordering the list changes what it receives.
         */
        suspend fun approveJoinRequest(idempotenceKey: String = rpcClient.generateId("approveJoinRequest"), clubId: String, leagueId: String): Unit = rpcClient.call(
        commandName = "approveJoinRequest", serviceName = SERVICE_NAME, proxyId = proxyString,
        arguments = listOf(idempotenceKey, clubId, leagueId),
        returnTypeParser = listOf(Unit::class)
)
        /**
         * managerUserIds travels as one list element, so three arguments are sent however many
         * managers are named.
         */
        suspend fun assignManagers(idempotenceKey: String = rpcClient.generateId("assignManagers"), managerUserIds: List<String>, leagueId: String): Unit = rpcClient.call(
        commandName = "assignManagers", serviceName = SERVICE_NAME, proxyId = proxyString,
        arguments = listOf(idempotenceKey, managerUserIds, leagueId),
        returnTypeParser = listOf(Unit::class)
)
        /**
         * ownerClubId and name may both be null and still occupy their list slots; the reply is
         * decoded as a String.
         */
        suspend fun createLeague(idempotenceKey: String = rpcClient.generateId("createLeague"), ownerClubId: String? = null, name: String? = null): String = rpcClient.call(
        commandName = "createLeague", serviceName = SERVICE_NAME, proxyId = proxyString,
        arguments = listOf(idempotenceKey, ownerClubId, name),
        returnTypeParser = listOf(String::class)
)
        /**
         * Sends the same argument order as approveJoinRequest: key, clubId, leagueId.
         */
        suspend fun declineJoinRequest(idempotenceKey: String = rpcClient.generateId("declineJoinRequest"), clubId: String, leagueId: String): Unit = rpcClient.call(
        commandName = "declineJoinRequest", serviceName = SERVICE_NAME, proxyId = proxyString,
        arguments = listOf(idempotenceKey, clubId, leagueId),
        returnTypeParser = listOf(Unit::class)
)
        /**
         * Takes either a DisplayId or a LeagueUuid through AbstractIdentity, and has no
         * idempotence key.
         */
        suspend fun findLeagueByIdentity(identity: AbstractIdentity): League = rpcClient.call(
        commandName = "findLeagueByIdentity", serviceName = SERVICE_NAME, proxyId = proxyString,
        arguments = listOf(identity),
        returnTypeParser = listOf(League::class)
)
        suspend fun getLeague(leagueId: String): League = rpcClient.call(
        commandName = "getLeague", serviceName = SERVICE_NAME, proxyId = proxyString,
        arguments = listOf(leagueId),
        returnTypeParser = listOf(League::class)
)
        /**
         * Passes no arguments, so the helper's null default reaches RpcClient.call.
         */
        suspend fun getLeagueCreationRequirements(): LeagueCreationRequirements = rpcClient.call(
        commandName = "getLeagueCreationRequirements", serviceName = SERVICE_NAME, proxyId = proxyString,
        returnTypeParser = listOf(LeagueCreationRequirements::class)
)
        /**
         * Takes the league's display id rather than its leagueId and sends it before clubId.
         */
        suspend fun joinLeague(idempotenceKey: String = rpcClient.generateId("joinLeague"), leagueDisplayId: String, clubId: String): Unit = rpcClient.call(
        commandName = "joinLeague", serviceName = SERVICE_NAME, proxyId = proxyString,
        arguments = listOf(idempotenceKey, leagueDisplayId, clubId),
        returnTypeParser = listOf(Unit::class)
)
        /**
         * leagueId comes before clubId here, the reverse of the join-request commands.
         */
        suspend fun leaveLeague(idempotenceKey: String = rpcClient.generateId("leaveLeague"), leagueId: String, clubId: String): Unit = rpcClient.call(
        commandName = "leaveLeague", serviceName = SERVICE_NAME, proxyId = proxyString,
        arguments = listOf(idempotenceKey, leagueId, clubId),
        returnTypeParser = listOf(Unit::class)
)
        suspend fun reactivateClub(idempotenceKey: String = rpcClient.generateId("reactivateClub"), leagueId: String, clubId: String): Unit = rpcClient.call(
        commandName = "reactivateClub", serviceName = SERVICE_NAME, proxyId = proxyString,
        arguments = listOf(idempotenceKey, leagueId, clubId),
        returnTypeParser = listOf(Unit::class)
)
        /**
         * amount and the optional settings follow the two ids; settings defaults to null and is
         * still sent as the fifth argument.
         */
        suspend fun setupStopLoss(idempotenceKey: String = rpcClient.generateId("setupStopLoss"), leagueId: String, clubId: String, amount: Long, settings: Stoplosses? = null): Unit = rpcClient.call(
        commandName = "setupStopLoss", serviceName = SERVICE_NAME, proxyId = proxyString,
        arguments = listOf(idempotenceKey, leagueId, clubId, amount, settings),
        returnTypeParser = listOf(Unit::class)
)
        /**
         * Goes through subscribe instead of call, so the result is a Flow whose each emission is a
         * List of League.
         */
        suspend fun subscribeToLeague(leagueId: String): Flow<List<League>> = rpcClient.subscribe(
        commandName = "subscribeToLeague", serviceName = SERVICE_NAME, proxyId = proxyString,
        arguments = listOf(leagueId),
        returnTypeParser = listOf(League::class)
)
        suspend fun suspendClub(idempotenceKey: String = rpcClient.generateId("suspendClub"), leagueId: String, clubId: String): Unit = rpcClient.call(
        commandName = "suspendClub", serviceName = SERVICE_NAME, proxyId = proxyString,
        arguments = listOf(idempotenceKey, leagueId, clubId),
        returnTypeParser = listOf(Unit::class)
)
        /**
         * Uses the same argument order as assignManagers: key, managerUserIds, leagueId.
         */
        suspend fun unassignManagers(idempotenceKey: String = rpcClient.generateId("unassignManagers"), managerUserIds: List<String>, leagueId: String): Unit = rpcClient.call(
        commandName = "unassignManagers", serviceName = SERVICE_NAME, proxyId = proxyString,
        arguments = listOf(idempotenceKey, managerUserIds, leagueId),
        returnTypeParser = listOf(Unit::class)
)
    /**
     * SERVICE_NAME is the serviceName sent with every command in this class.
     */
    companion object {
        const val SERVICE_NAME: String = "Gazebo.Leagues.Service"
    }
}
