/*
 * Exposes the remote lobby service as suspend calls. Each method sends its arguments as a
 * positional list to rpc.call. It uses typeName as the service name and a method name matching its
 * own Kotlin name, plus a types list naming the result to decode. Two calls create a table or a
 * tournament and return a String. Two read creation requirements for an optional owner. Two read
 * or set game costs. No state is kept beyond the client and proxy string handed to RpcService.
 */
package app.lobby.model

import app.poker.model.EntityId as GameOwnerId
import app.registry.RpcClient
import rpc.RpcService

open class LobbyService(
  rpc: RpcClient,
  proxyString: String
) : RpcService(rpc, proxyString) {

  companion object {
    const val typeName = "Gazebo.LobbyManager.Service"
  }

  /**
   * The default key is evaluated anew on every call that omits it, so a caller who wants one key
   * reused across retries must pass it explicitly.
   */
  suspend fun createPokerTable(
      idempotenceKey: String = rpc.generateId("createPokerTable"),
      params: AbstractTableParams
  ): String {
      return rpc.call(
          proxyString = proxyString,
          serviceName = typeName,
          methodName = "createPokerTable",
          param = listOf(idempotenceKey, params),
          types = listOf(String::class)
      )
  }

  suspend fun createTournament(
      idempotenceKey: String = rpc.generateId("createTournament"),
      params: AbstractTournamentParams
  ): String {
      return rpc.call(
          proxyString = proxyString,
          serviceName = typeName,
          methodName = "createTournament",
          param = listOf(idempotenceKey, params),
          types = listOf(String::class)
      )
  }

  /**
   * No parameters are sent; the types list gives List followed by GamesCost, describing a list
   * whose elements are GamesCost.
   */
  suspend fun getGamesCosts(): List<GamesCost> {
      return rpc.call(
          proxyString = proxyString,
          serviceName = typeName,
          methodName = "getGamesCosts",
          types = listOf(List::class, GamesCost::class)
      )
  }

  /**
   * A null owner is still sent, as a one-element list holding null.
   */
  suspend fun getTableCreationRequirements(
      tableOwnerId: GameOwnerId? = null
  ): TableCreationRequirements {
      return rpc.call(
          proxyString = proxyString,
          serviceName = typeName,
          methodName = "getTableCreationRequirements",
          param = listOf(tableOwnerId),
          types = listOf(TableCreationRequirements::class)
      )
  }

  suspend fun getTournamentCreationRequirements(
      tournamentOwnerId: GameOwnerId? = null
  ): TournamentCreationRequirements {
      return rpc.call(
          proxyString = proxyString,
          serviceName = typeName,
          methodName = "getTournamentCreationRequirements",
          param = listOf(tournamentOwnerId),
          types = listOf(TournamentCreationRequirements::class)
      )
  }

  /**
   * Argument order differs from the create calls: ownerId comes before the key. Null coefficients
   * are still sent in their positions, and the call decodes to Unit.
   */
  suspend fun setGamesCost(
      ownerId: GameOwnerId,
      idempotenceKey: String = rpc.generateId("setGamesCost"),
      tablesCoefficient: Int? = null,
      tournamentsCoefficient: Int? = null
  ) {
      return rpc.call(
          proxyString = proxyString,
          serviceName = typeName,
          methodName = "setGamesCost",
          param = listOf(ownerId, idempotenceKey, tablesCoefficient, tournamentsCoefficient),
          types = listOf(Unit::class)
      )
  }


}
