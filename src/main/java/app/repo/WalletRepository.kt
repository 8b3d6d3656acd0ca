/*
 * Exposes balance streams and money transfers through one LordeRio service built on the given
 * RpcService. Every observe method builds its upstream flow inside a reconnectingFlow block.
 * Transfers first get a transaction id from rpcService.generateId and then call the matching
 * transfer method. The signed-in user comes from userSession and is read only when observeWallet's
 * block runs.
 */
package app.repo

import app.shareable.ParticipantsApi
import app.util2.reconnectingFlow
import app.lorderio.Wallet
import app.lorderio.LordeRioService
import auth.AuthService
import io.brivalia.client.jsonrpc.RpcService
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import java.util.UUID

class WalletRepository(
  val rpcService: RpcService,
  val userSession: AuthService,
  val clubRepo: ParticipantsApi
) {
  companion object;
  /**
   * One LordeRio service per repository, shared by every observer and transfer below.
   */
  val lordeRioService = LordeRioService(rpcService, "LordeRio")

  fun observeClubAgents(userId: String, clubId: String, agents: List<String>): Flow<Any?> {
    // Each club observer passes clubId and agentId, plus any id list, into the function or call
    // built inside this block.
    return reconnectingFlow {
      AgentBalancesFunction(this, agents, clubId, userId)()
    }
  }

  fun observeClubWallet(agentId: String, clubId: String): Flow<Any?> {
    return reconnectingFlow {
      ObraLorFunction(this, clubId, agentId)()
    }
  }

  fun observeObraLor(agentId: String, clubId: String): Flow<Any?> {
    return reconnectingFlow {
      ClubGemBalancesFunction(this, clubId, agentId)()
    }
  }

  fun observeClubMembers(agentId: String, clubId: String, members: List<String>): Flow<Any?> {
    return reconnectingFlow {
      observeMemberBalances(members, agentId, clubId)
    }
  }

  fun observeWallets(): Flow<Any?> {
    return reconnectingFlow {
      observeUserGemBalances()
    }
  }



  fun observeWallet(clubId: String?, leagueId: String?): Flow<Any?> {
    return reconnectingFlow {
      // The user is read from the current credentials each time this block runs, not when
      // observeWallet is called. With no credentials, the block throws.
      val user = userSession.credentialsState.value
        ?: throw IllegalStateException("No user ID")

      // Only the first wallet's balance is used. An empty list, or a null balance, gives 0L; for
      // example, [] maps to 0.
      lordeRioService.subscribeToUserBalances(listOf(user.id), leagueId, clubId)
        .map { wallets -> wallets.firstOrNull()?.balance ?: 0L }
    }
  }



  /**
   * The signed-in user's own balance, in no club or league (the host's header).
   */
  fun observeWalletAmount(): Flow<Long> = observeWallet(null, null).map { it as Long }

  suspend fun createDeposit(
    clubId: String,
    walletId: String,
    amount: Long,
    clubWalletId: String?
  ): Unit {
    // A new random UUID string is the input to generateId on each deposit.
    val transactionId = rpcService.generateId(UUID.randomUUID().toString())
    return lordeRioService.transferFromAgentToUser(
      transactionId, clubId, walletId, amount, clubWalletId
    )
  }

  suspend fun createWithdrawal(
    clubId: String,
    walletId: String,
    amount: Long,
    clubWalletId: String?
  ): Unit {
    val transactionId = rpcService.generateId(UUID.randomUUID().toString())
    // This is built the same way as createDeposit, but it calls transferFromClubToUser.
    return lordeRioService.transferFromClubToUser(
      transactionId, clubId, walletId, amount, clubWalletId
    )
  }
}

/**
 * The cashier's claim (ClaimCoroutine): funds move from the member's wallet to the club, in the Wallet
 * service's order (clubId, userId, amount, leagueId), as createDeposit/createWithdrawal send them.
 */
suspend fun WalletRepository.submitTransfer(
  clubId: String,
  walletId: String,
  amount: Long,
  clubWalletId: String?
): Unit {
  // The id is asked for with the fixed string "transactionId" as input. The extra last argument of
  // the transfer call is passed as null.
  val transactionId = rpcService.generateId("transactionId")
  return lordeRioService.transferFromUserToClub(
    transactionId, clubId, walletId, amount, clubWalletId, null
  )
}
