/*
 * Turns a club's transaction subscription into a flow of display rows. invoke opens the
 * subscription and wraps it in ClubTransactionsFlow. Nothing is mapped until that flow is
 * collected, and each collection collects the source again through a new TransactionListMapper.
 * Every list the source emits is sorted newest first. Each transaction is then built into a
 * TransactionRecord with the club's avatar, its members' profiles and the club, and the records go
 * downstream as one list.
 */
package app.repo

import app.clubs2.ClubInfo
import app.fenvevan.TransactionRecord
import app.fenvevan.buildRow
import app.userinfo.UserInfoService
import app.poker.ui.ResourceLookup
import app.lorderio.Transaction
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first

class ClubTransactionsLambda(
    private val repo: WalletRepository,
    private val clubId: String,
    private val startId: Long?,
    private val filter: String?,
    private val includeDeleted: Boolean?,
    private val sourceTransaction: ClubInfo?,
    private val clubInfo: ResourceLookup
) {

    /**
     * The subscription is opened here, on every invoke call, not when the flow is collected.
     * sourceTransaction is passed on as the club and clubInfo as the resource lookup.
     */
    suspend operator fun invoke(): Flow<List<TransactionRecord>> {
        val source = repo.lordeRioService.subscribeToClubTransactions(clubId, startId, filter, includeDeleted)
        return ClubTransactionsFlow(source, sourceTransaction, clubInfo, repo)
    }

    // Newest first: descending by versionstamp
    private class TransactionTimeComparator : Comparator<Transaction> {
        override fun compare(o1: Transaction, o2: Transaction): Int {
            // The arguments are swapped, so of two transactions with versionstamps 5 and 9, the
            // one with 9 sorts first.
            return compareValues(o2.versionstamp, o1.versionstamp)
        }
    }

    private class ClubTransactionsFlow(
        private val source: Flow<List<Transaction>>,
        private val club: ClubInfo?,
        private val resources: ResourceLookup,
        private val repo: WalletRepository
    ) : Flow<List<TransactionRecord>> {

        override suspend fun collect(collector: FlowCollector<List<TransactionRecord>>) {
            source.collect(TransactionListMapper(collector, club, resources, repo))
        }

        private class TransactionListMapper(
            private val downstream: FlowCollector<List<TransactionRecord>>,
            private val club: ClubInfo?,
            private val resources: ResourceLookup,
            private val repo: WalletRepository
        ) : FlowCollector<List<Transaction>> {
            override suspend fun emit(value: List<Transaction>) {
                // sortedWith builds a new list, so the source list keeps its order. An empty list
                // goes downstream as an empty list.
                downstream.emit(value.sortedWith(TransactionTimeComparator()).map { it.buildRow(resources,
                    club?.avatarUri,
                    club?.userIds?.let {
                        // Suspends until the club's members' profiles arrive, once per row; a null
                        // club passes null instead.
                        UserInfoService(repo.rpcService, "UserInfo").subscribeToUsers(it).first()
                    }, club)
                })
            }
        }
    }
}
