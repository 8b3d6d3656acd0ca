package app.repo

import app.clubs2.ClubInfo
import app.fenvevan.TransactionRecord
import app.fenvevan.buildRow
import app.lorderio.Transaction
import app.lorderio.Wallet
import app.poker.ui.ResourceLookup
import app.util2.reconnectingFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull

/*
 * The transactions tab's wallet reads (TransactionsViewModel calls them on the repository), over
 * the Wallet subscriptions and the helpers beside them; each follows the server again after a
 * dropped connection.
 */

/** The club wallet's transactions as list rows, newest first (ClubTransactionsLambda). */
@Suppress("UNCHECKED_CAST")
fun WalletRepository.clubTransactions(clubId: String, limit: Long, club: ClubInfo?, resourceProvider: ResourceLookup): Flow<List<TransactionRecord>> =
    reconnectingFlow { ClubTransactionsLambda(this, clubId, limit, null, null, club, resourceProvider)() } as Flow<List<TransactionRecord>>

/** The signed-in member's own transactions in the club, as list rows. */
@Suppress("UNCHECKED_CAST")
fun WalletRepository.memberTransactions(accountId: String, limit: Long, club: ClubInfo?, resourceProvider: ResourceLookup): Flow<List<TransactionRecord>> =
    reconnectingFlow { lordeRioService.subscribeToClubUserTransactions(accountId, limit) }
        .map { list -> (list as List<Transaction>).map { it.buildRow(resourceProvider, club?.avatarUri, null, club) } }

/** An agent's own chips in the club; null while the agent has no wallet there. */
@Suppress("UNCHECKED_CAST")
fun WalletRepository.agentBalance(accountId: String, clubId: String, agentId: String): Flow<Long?> =
    reconnectingFlow { lordeRioService.subscribeToAgentBalances(listOf(agentId), clubId) }
        .map { wallets -> (wallets as List<Wallet>).firstOrNull()?.balance }

/** The club wallet's chips; null while it has none. */
@Suppress("UNCHECKED_CAST")
fun WalletRepository.obraLor(accountId: String, clubId: String): Flow<Long?> =
    reconnectingFlow { lordeRioService.subscribeToClubBalances(listOf(clubId)) }
        .map { wallets -> (wallets as List<Wallet>).firstOrNull()?.balance }

/** The cashier's transaction sheet (CashierTransactionViewModel): agents' own wallets in the club (league scope [leagueId]). */
@Suppress("UNCHECKED_CAST")
fun WalletRepository.observeAgentWallets(leagueId: String?, clubId: String, agentIds: List<String>): Flow<List<Wallet>> =
    reconnectingFlow { lordeRioService.subscribeToAgentBalances(agentIds, clubId, leagueId) } as Flow<List<Wallet>>

/** The sheet's members' wallets in the club; the first one's. */
@Suppress("UNCHECKED_CAST")
fun WalletRepository.observeWallet(leagueId: String?, clubId: String, userIds: List<String>): Flow<Wallet> =
    (reconnectingFlow { lordeRioService.subscribeToUserBalances(userIds, leagueId, clubId) } as Flow<List<Wallet>>).mapNotNull { it.firstOrNull() }

/** The club wallet's chips (the sheet's source for a host or manager). */
@Suppress("UNCHECKED_CAST")
fun WalletRepository.observeBalance(leagueId: String?, clubId: String): Flow<Long> =
    (reconnectingFlow { lordeRioService.subscribeToClubBalances(listOf(clubId), leagueId) } as Flow<List<Wallet>>).mapNotNull { it.firstOrNull()?.balance }
