package app.repo

import app.shareable.ParticipantsApi
import app.util2.reconnectingFlow
import app.lorderio.Wallet
import app.lorderio.LordeRioService
import auth.AuthService
import io.brivalia.client.jsonrpc.RpcService
import kotlinx.coroutines.flow.s_2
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
  val lordeRio = LordeRioService(rpcService, "LordeRio")

  fun observeClubAgents(userId: String, clubId: String, agents: List<String>): s_2 {
    return reconnectingFlow {
      AgentBalancesFunction(this, agents, clubId, userId)
    }
  }

  fun observeClubWallet(agentId: String, clubId: String): s_2 {
    return reconnectingFlow {
      ObraLorFunction(this, clubId, agentId)
    }
  }

  fun observeObraLor(agentId: String, clubId: String): s_2 {
    return reconnectingFlow {
      ClubGemBalancesFunction(this, clubId, agentId)
    }
  }

  fun observeClubMembers(agentId: String, clubId: String, members: List<String>): s_2 {
    return reconnectingFlow {
      MemberBalancesCoroutine(this, members, agentId, clubId)
    }
  }

  fun observeWallets(): s_2 {
    return reconnectingFlow {
      GemBalancesCoroutine(this)
    }
  }



  fun observeWallet(agentId: String, clubId: String): s_2 {
    return reconnectingFlow {
      // The user is looked up inside the block, so each run re-reads it; with no user, the flow
      // fails with IllegalStateException.
      val user = userSession.getCurrentUser(false)
        ?: throw IllegalStateException("No user ID")

      // Only the first wallet's balance is reported; an empty list or a null balance yields 0.
      lordeRio.subscribeToUserBalances(listOf(user.id), clubId, agentId)
        .map { wallets -> wallets.firstOrNull()?.balance ?: 0L }
    }
  }



  suspend fun createDeposit(
    participantId: String,
    clubId: String,
    amount: Long,
    memo: String
  ): WalletBalanceUpdate {
    // Each call passes a fresh random UUID to generateId, so two calls never share the same seed.
    val transactionId = rpcService.generateId(UUID.randomUUID().toString())
    return lordeRio.transferFromAgentToUser(
      transactionId, participantId, clubId, amount, memo
    )
  }

  suspend fun createWithdrawal(
    participantId: String,
    clubId: String,
    amount: Long,
    memo: String
  ): WalletBalanceUpdate {
    val transactionId = rpcService.generateId(UUID.randomUUID().toString())
    return lordeRio.transferFromClubToUser(
      transactionId, participantId, clubId, amount, memo
    )
  }
}

/**
 * Companion extension: the repository is passed explicitly, and funds move from the participant to
 * the club.
 */
suspend fun WalletRepository.Companion.submitTransfer(
  repo: WalletRepository,
  participantId: String,
  clubId: String,
  amount: Long,
  memo: String
): WalletBalanceUpdate {
  val transactionId = repo.rpcService.generateId("transactionId")
  return repo.lordeRio.transferFromUserToClub(
    transactionId, participantId, clubId, amount, memo, null
  )
}
