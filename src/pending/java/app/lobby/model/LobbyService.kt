package app.lobby.model

import app.identity.GameOwnerId
import app.registry.RpcClient
import rpc.RpcService

open class LobbyService(
  rpc: RpcClient,
  proxyString: String
) : RpcService(rpc, proxyString) {

  companion object {
    /**
     * Every call below is sent with this service type name.
     */
    const val typeName = "Gazebo.LobbyManager.Service"
  }

  /**
   * A fresh idempotence key is generated per call by default; reusing a key lets a retried request
   * be recognized as the same one.
   */
  suspend fun createPokerTable(
      idempotenceKey: String = rpc.generateId("createPokerTable"),
      params: AbstractTableParams
  ): String {
      // The argument order, key first and then params, is the positional order sent with the call.
      return rpc.call(
          serviceName = serviceName,
          typeName = typeName,
          methodName = "createPokerTable",
          params = listOf(idempotenceKey, params),
          deserializer = listOf(String::class)
      )
  }

  /**
   * Uses the same keyed pattern as createPokerTable, with its own generated key.
   */
  suspend fun createTournament(
      idempotenceKey: String = rpc.generateId("createTournament"),
      params: AbstractTournamentParams
  ): String {
      return rpc.call(
          serviceName = serviceName,
          typeName = typeName,
          methodName = "createTournament",
          params = listOf(idempotenceKey, params),
          deserializer = listOf(String::class)
      )
  }

  /**
   * The deserializer lists the List container and then its GamesCost element type.
   */
  suspend fun getGamesCosts(): List<GamesCost> {
      return rpc.call(
          serviceName = serviceName,
          typeName = typeName,
          methodName = "getGamesCosts",
          deserializer = listOf(List::class, GamesCost::class)
      )
  }

  /**
   * A null owner is still sent as a positional argument rather than being omitted.
   */
  suspend fun getTableCreationRequirements(
      tableOwnerId: GameOwnerId? = null
  ): TableCreationRequirements {
      return rpc.call(
          serviceName = serviceName,
          typeName = typeName,
          methodName = "getTableCreationRequirements",
          params = listOf(tableOwnerId),
          deserializer = listOf(TableCreationRequirements::class)
      )
  }

  /**
   * A null owner is passed through in the same way as for tables.
   */
  suspend fun getTournamentCreationRequirements(
      tournamentOwnerId: GameOwnerId? = null
  ): TournamentCreationRequirements {
      return rpc.call(
          serviceName = serviceName,
          typeName = typeName,
          methodName = "getTournamentCreationRequirements",
          params = listOf(tournamentOwnerId),
          deserializer = listOf(TournamentCreationRequirements::class)
      )
  }

  /**
   * The coefficients default to null and are sent in the fixed order owner, key, tables,
   * tournaments.
   */
  suspend fun setGamesCost(
      ownerId: GameOwnerId,
      idempotenceKey: String = rpc.generateId("setGamesCost"),
      tablesCoefficient: Int? = null,
      tournamentsCoefficient: Int? = null
  ) {
      // The result is deserialized as Unit, so nothing useful is returned.
      return rpc.call(
          serviceName = serviceName,
          typeName = typeName,
          methodName = "setGamesCost",
          params = listOf(ownerId, idempotenceKey, tablesCoefficient, tournamentsCoefficient),
          deserializer = listOf(Unit::class)
      )
  }


}
