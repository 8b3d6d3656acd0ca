package app.lorderio

import app.registry.RpcClient
import rpc.KeyedMap
import rpc.RpcService

/**
 * Client-side proxy for the wallets admin service. Each method forwards its arguments as a
 * positional list to the remote method of the same name, so the list order must match the remote
 * signature exactly. Optional parameters are still sent as explicit nulls rather than dropped,
 * which keeps every later argument in its slot. Methods built on rpc.subscribe open a stream of
 * updates, while rpc.call makes a single call. The last list names the expected result types,
 * for example List plus Wallet for a list of wallets, or Unit when the call returns nothing.
 */
open class LordeRioService(
    rpc: RpcClient,
    proxyString : String,
) : RpcService(rpc, proxyString) {
  /**
   * The service name is part of every call's routing, next to proxyString, so renaming it breaks
   * every method here at once unless the remote registration changes with it.
   */
  companion object {
    /**
     * This string must stay identical to the name the remote side registers, or no call will be
     * routed to it.
     */
    const val SERVICE_NAME : String = "Gazebo.LordeRio.Service"
  }

  /** leagueId: String, clubIds: List? = null, limit: Number? = null, fromVersionstamp: String? = null, reverse: Boolean? = null */
  suspend fun subscribeToLeagueTransactions(
      leagueId: String,
      clubIds: List<String>? = null,
      limit: Long? = null,
      fromVersionstamp: String? = null,
      reverse: Boolean? = null
  ) =
      rpc.subscribe<Transaction>(
          proxyString,
          SERVICE_NAME,
          "subscribeToLeagueFenveVan",
          listOf(leagueId, clubIds, limit, fromVersionstamp, reverse),
          listOf(Transaction::class),
      )

  /** leagueIds: List */
  suspend fun subscribeToLeagueGemBalances(leagueIds: List<String>) =
      rpc.subscribe<Wallet>(
          proxyString,
          SERVICE_NAME,
          "subscribeToLeagueGemBalances",
          listOf(leagueIds),
          listOf(Wallet::class),
      )

  /** userIds: List, leagueId: String? = null, clubId: String? = null */
  suspend fun subscribeToUserBalances(userIds: List<String>, leagueId: String? = null, clubId: String? = null) =
      rpc.subscribe<Wallet>(
          proxyString,
          SERVICE_NAME,
          "subscribeToUserBalances",
          listOf(userIds, leagueId, clubId),
          listOf(Wallet::class),
      )

  /** userIds: List */
  suspend fun subscribeToUserGemBalances(userIds: List<String>) =
      rpc.subscribe<Wallet>(
          proxyString,
          SERVICE_NAME,
          "subscribeToUserGemBalances",
          listOf(userIds),
          listOf(Wallet::class),
      )

  /** transactionId: String, clubId: String, userId: String, amount: Number, leagueId: String? = null */
  suspend fun transferFromAgentToClub(transactionId: String, clubId: String, userId: String, amount: Long, leagueId: String? = null) =
      rpc.call<Unit>(
          proxyString,
          SERVICE_NAME,
          "transferFromAgentToClub",
          listOf(transactionId, clubId, userId, amount, leagueId),
          listOf(Unit::class),
      )

  /** transactionId: String, clubId: String, userId: String, amount: Number, leagueId: String? = null */
  suspend fun transferFromAgentToUser(transactionId: String, clubId: String, userId: String, amount: Long, leagueId: String? = null) =
      rpc.call<Unit>(
          proxyString,
          SERVICE_NAME,
          "transferFromAgentToUser",
          listOf(transactionId, clubId, userId, amount, leagueId),
          listOf(Unit::class),
      )

  /** transactionId: String, clubId: String, userId: String, amount: Number, leagueId: String? = null */
  suspend fun transferFromClubToAgent(transactionId: String, clubId: String, userId: String, amount: Long, leagueId: String? = null) =
      rpc.call<Unit>(
          proxyString,
          SERVICE_NAME,
          "transferFromClubToAgent",
          listOf(transactionId, clubId, userId, amount, leagueId),
          listOf(Unit::class),
      )

  /** transactionId: String, leagueId: String, clubId: String, amount: Number */
  suspend fun transferFromClubToLeague(transactionId: String, leagueId: String, clubId: String, amount: Long) =
      rpc.call<Unit>(
          proxyString,
          SERVICE_NAME,
          "transferFromClubToLeague",
          listOf(transactionId, leagueId, clubId, amount),
          listOf(Unit::class),
      )

  /** transactionId: String, clubId: String, userId: String, amount: Number, leagueId: String? = null */
  suspend fun transferFromClubToUser(transactionId: String, clubId: String, userId: String, amount: Long, leagueId: String? = null) =
      rpc.call<Unit>(
          proxyString,
          SERVICE_NAME,
          "transferFromClubToUser",
          listOf(transactionId, clubId, userId, amount, leagueId),
          listOf(Unit::class),
      )

  /** transactionId: String, leagueId: String, clubId: String, amount: Number */
  suspend fun transferFromLeagueToClub(transactionId: String, leagueId: String, clubId: String, amount: Long) =
      rpc.call<Unit>(
          proxyString,
          SERVICE_NAME,
          "transferFromLeagueToClub",
          listOf(transactionId, leagueId, clubId, amount),
          listOf(Unit::class),
      )

  /** transactionId: String, clubId: String, userId: String, amount: Number, leagueId: String? = null */
  suspend fun transferFromUserToAgent(transactionId: String, clubId: String, userId: String, amount: Long, leagueId: String? = null) =
      rpc.call<Unit>(
          proxyString,
          SERVICE_NAME,
          "transferFromUserToAgent",
          listOf(transactionId, clubId, userId, amount, leagueId),
          listOf(Unit::class),
      )

  /** transactionId: String, clubId: String, userId: String, amount: Number, leagueId: String? = null, currency: AbstractCurrency? = null */
  suspend fun transferFromUserToClub(
      transactionId: String,
      clubId: String,
      userId: String,
      amount: Long,
      leagueId: String? = null,
      currency: AbstractCurrency? = null
  ) =
      rpc.call<Unit>(
          proxyString,
          SERVICE_NAME,
          "transferFromUserToClub",
          listOf(transactionId, clubId, userId, amount, leagueId, currency),
          listOf(Unit::class),
      )

  /** transactionId: String, leagueId: String, userId: String, amount: Number, currency: AbstractCurrency? = null */
  suspend fun transferFromUserToLeague(transactionId: String, leagueId: String, userId: String, amount: Long, currency: AbstractCurrency? = null) =
      rpc.call<Unit>(
          proxyString,
          SERVICE_NAME,
          "transferFromUserToLeague",
          listOf(transactionId, leagueId, userId, amount, currency),
          listOf(Unit::class),
      )

  /** transactionId: String, clubId: String, amount: Number */
  suspend fun changeObraLor(transactionId: String, clubId: String, amount: Long) =
      rpc.call<Unit>(proxyString, SERVICE_NAME, "changeObraLor", listOf(transactionId, clubId, amount), listOf(Unit::class))

  /** transactionId: String, clubDisplayId: String, amount: Number, reason: String */
  suspend fun changeClubGemBalance(transactionId: String, clubDisplayId: String, amount: Long, reason: String) =
      rpc.call<Unit>(
          proxyString,
          SERVICE_NAME,
          "changeClubGemBalance",
          listOf(transactionId, clubDisplayId, amount, reason),
          listOf(Unit::class),
      )

  /** transactionId: String, userDisplayId: String, amount: Number */
  suspend fun changeGlobalUserBalance(transactionId: String, userDisplayId: String, amount: Long) =
      rpc.call<Unit>(proxyString, SERVICE_NAME, "changeGlobalUserBalance", listOf(transactionId, userDisplayId, amount), listOf(Unit::class))

  /** transactionId: String, leagueId: String, amount: Number */
  suspend fun changeLeagueBalance(transactionId: String, leagueId: String, amount: Long) =
      rpc.call<Unit>(proxyString, SERVICE_NAME, "changeLeagueBalance", listOf(transactionId, leagueId, amount), listOf(Unit::class))

  /** transactionId: String, leagueDisplayId: String, amount: Number, reason: String */
  suspend fun changeLeagueGemBalance(transactionId: String, leagueDisplayId: String, amount: Long, reason: String) =
      rpc.call<Unit>(
          proxyString,
          SERVICE_NAME,
          "changeLeagueGemBalance",
          listOf(transactionId, leagueDisplayId, amount, reason),
          listOf(Unit::class),
      )

  /** transactionId: String, userDisplayId: String, amount: Number, reason: String */
  suspend fun changeUserGemBalance(transactionId: String, userDisplayId: String, amount: Long, reason: String) =
      rpc.call<Unit>(
          proxyString,
          SERVICE_NAME,
          "changeUserGemBalance",
          listOf(transactionId, userDisplayId, amount, reason),
          listOf(Unit::class),
      )

  // Takes no arguments; the argument list is left at its default.
  suspend fun getChangeGemBalanceTransactions() =
      rpc.call<List<ChangeGemBalanceTransaction>>(
          proxyString,
          SERVICE_NAME,
          "getChangeGemBalanceTransactions",
          types = listOf(List::class, ChangeGemBalanceTransaction::class),
      )

  /** clubId: String, offset: Number? = null, limit: Number? = null, fromVersionstamp: String? = null */
  suspend fun getClubUserTransactions(clubId: String, offset: Long? = null, limit: Long? = null, fromVersionstamp: String? = null) =
      rpc.call<List<ClubUserTransaction>>(
          proxyString,
          SERVICE_NAME,
          "getClubUserTransactions",
          listOf(clubId, offset, limit, fromVersionstamp),
          listOf(List::class, ClubUserTransaction::class),
      )

  /** clubId: String, offset: Number? = null, limit: Number? = null, fromVersionstampByClubId: KeyedMap? = null */
  suspend fun getLeagueTransactions(clubId: String, offset: Long? = null, limit: Long? = null, fromVersionstampByClubId: KeyedMap<String, String>? = null) =
      rpc.call<List<LeagueClubTransaction>>(
          proxyString,
          SERVICE_NAME,
          "getLeagueFenveVan",
          listOf(clubId, offset, limit, fromVersionstampByClubId),
          listOf(List::class, LeagueClubTransaction::class),
      )

  /** userIds: List, leagueId: String? = null, clubId: String? = null */
  suspend fun getUserBalances(userIds: List<String>, leagueId: String? = null, clubId: String? = null) =
      rpc.call<List<Wallet>>(proxyString, SERVICE_NAME, "getUserBalances", listOf(userIds, leagueId, clubId), listOf(List::class, Wallet::class))

  /** agentUserIds: List, clubId: String?, leagueId: String? = null */
  suspend fun subscribeToAgentBalances(agentUserIds: List<String>, clubId: String?, leagueId: String? = null) =
      rpc.subscribe<Wallet>(
          proxyString,
          SERVICE_NAME,
          "subscribeToAgentBalances",
          listOf(agentUserIds, clubId, leagueId),
          listOf(Wallet::class),
      )

  /** clubIds: List, leagueId: String? = null */
  suspend fun subscribeToClubBalances(clubIds: List<String>, leagueId: String? = null) =
      rpc.subscribe<Wallet>(proxyString, SERVICE_NAME, "subscribeToClubBalances", listOf(clubIds, leagueId), listOf(Wallet::class))

  /** clubIds: List, leagueId: String? = null */
  suspend fun subscribeToClubGemBalances(clubIds: List<String>, leagueId: String? = null) =
      rpc.subscribe<Wallet>(proxyString, SERVICE_NAME, "subscribeToClubGemBalances", listOf(clubIds, leagueId), listOf(Wallet::class))

  /** clubId: String, limit: Number? = null, fromVersionstamp: String? = null, reverse: Boolean? = null */
  suspend fun subscribeToClubTransactions(clubId: String, limit: Long? = null, fromVersionstamp: String? = null, reverse: Boolean? = null) =
      rpc.subscribe<Transaction>(
          proxyString,
          SERVICE_NAME,
          "subscribeToFenveVan",
          listOf(clubId, limit, fromVersionstamp, reverse),
          listOf(Transaction::class),
      )

  /** clubId: String, limit: Number? = null, fromVersionstamp: String? = null, reverse: Boolean? = null */
  suspend fun subscribeToClubUserTransactions(clubId: String, limit: Long? = null, fromVersionstamp: String? = null, reverse: Boolean? = null) =
      rpc.subscribe<Transaction>(
          proxyString,
          SERVICE_NAME,
          "subscribeToClubUserTransactions",
          listOf(clubId, limit, fromVersionstamp, reverse),
          listOf(Transaction::class),
      )

  /** leagueIds: List */
  suspend fun subscribeToLeagueBalances(leagueIds: List<String>) =
      rpc.subscribe<Wallet>(proxyString, SERVICE_NAME, "subscribeToLeagueBalances", listOf(leagueIds), listOf(Wallet::class))
}
