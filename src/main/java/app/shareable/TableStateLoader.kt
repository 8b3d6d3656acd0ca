package app.shareable

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.mapNotNull
import app.poker.model.ReferrerId
import app.poker.model.TableProxy
import app.poker.model.TableState

class TableStateLoader(val cache: TableStateCache, val args: TableStateCache.TableArgs) :
    suspend () -> Flow<TableState> {
    /**
     * Builds a fresh proxy on each invocation, addressed as "Table/" plus the table id.
     */
    override suspend fun invoke(): Flow<TableState> {
        val table = TableProxy(cache.rpc, "Table/${args.tableId}")
        // A null club id subscribes without a referrer.
        val clubId = args.clubId?.let {
            ReferrerId(it)
        }
        // Keeps only the first element of each emitted state value; the subscription's first
        // value, its placeholder (null until the server's state arrives), is skipped.
        return table.subscribeToState(clubId).mapNotNull {
            it.first()
        }
    }
}
