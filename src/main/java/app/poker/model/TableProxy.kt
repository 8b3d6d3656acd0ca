/*
 * Client-side proxy that turns each table operation into an RPC call or subscription on the table
 * service. Each method passes proxyString, the service name, the method name and its arguments in
 * order.
 */
package app.poker.model

import app.registry.RpcClient
import app.poker.command.OptimisticCommand
import kotlinx.coroutines.flow.Flow
import rpc.RpcService

/** RPC proxy for the poker table service. */
open class TableProxy(rpc: RpcClient, proxyString: String) : RpcService(rpc, proxyString) {

  /**
   * Each call gets a new key from generateId unless the caller passes one. A retry must therefore
   * pass the earlier key explicitly to keep the same idempotence key.
   */
  suspend fun applyCommand(
      idempotenceKey: String? = rpc.generateId("applyCommand"),
      command: OptimisticCommand?
  ): ApplyCommandResult =
      rpc.call(
          proxyString,
          "Gazebo.Tables.Poker.Table",
          "applyCommand",
          listOf(idempotenceKey, command),
          listOf(ApplyCommandResult::class)
      )

  /**
   * Same request shape as applyCommand, but expects no result value.
   */
  suspend fun execute(
      idempotenceKey: String? = rpc.generateId("execute"),
      command: OptimisticCommand?
  ): Unit =
      rpc.call(
          proxyString,
          "Gazebo.Tables.Poker.Table",
          "execute",
          listOf(idempotenceKey, command),
          listOf(Unit::class)
      )

  suspend fun getCurrentState(referrerId: ReferrerId? = null): TableState =
      rpc.call(
          proxyString,
          "Gazebo.Tables.Poker.Table",
          "getCurrentState",
          listOf(referrerId),
          listOf(TableState::class)
      )

  /**
   * Unlike getCurrentState, this returns a Flow whose items are lists of TableState rather than a
   * single state.
   */
  suspend fun subscribeToState(referrerId: ReferrerId? = null): Flow<List<TableState>> =
      rpc.subscribe(
          proxyString,
          "Gazebo.Tables.Poker.Table",
          "subscribeToState",
          listOf(referrerId),
          listOf(TableState::class)
      )

  /**
   * Takes no arguments, so an empty list is sent as the parameter list.
   */
  suspend fun subscribeToUserTableTimers(): Flow<List<TurnTimer>> =
      rpc.subscribe(
          proxyString,
          "Gazebo.Tables.Poker.Table",
          "subscribeToUserTableTimers",
          listOf<Any?>(),
          listOf(TurnTimer::class)
      )

  companion object {
    const val eventName = "Gazebo.Tables.Poker.Table"
  }
}
