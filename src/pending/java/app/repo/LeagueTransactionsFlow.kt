/*
 * Turns each upstream list of transactions into display rows, sorted newest versionstamp first,
 * and emits the whole row list once per upstream list. The club's area ids are resolved for every
 * transaction and passed with the club to TransactionRows.buildRow.
 */
package app.repo

import app.clubs2.ClubInfo
import app.fenvevan.TransactionRecord
import app.fenvevan.TransactionRows
import app.poker.ui.ResourceLookup
import app.lorderio.Transaction
import com.google.android.gms.measurement.internal.U_2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class LeagueTransactionsFlow(
    private val source: Flow<List<Transaction>>,
    private val club: ClubInfo?,
    private val resources: ResourceLookup,
    private val walletRepo: WalletRepo
) : Flow<List<TransactionRecord>> {

    override suspend fun collect(collector: FlowCollector<List<TransactionRecord>>) =
        source.collect { transactions ->
            val result = transactions
                .sortedByDescending { t -> t.versionstamp }
                .map { transaction ->
                    val ids = club?.areaIds
                    // Rows get null area ids when there is no club, the club has no areaIds, or
                    // resolveAreas returns null.
                    val areaIds = if (ids != null) {
                        walletRepo.areaRepo.resolveAreas(ids)?.let { U_2.p(it) as List<String>? }
                    } else {
                        null
                    }
                    TransactionRows.Companion.buildRow(
                        transaction, resources, club?.clubId, areaIds, club
                    )
                }
            collector.emit(result)
        }
}
