/*
 * Mock table service that answers only the subscribeToState subscription by forwarding to the
 * table state provider. Any other method name throws ServiceMethodNotImplemented.
 */
package io.brivalia.client.jsonrpc.mock.service.table

import io.brivalia.client.jsonrpc.mock.service.MockService
import io.brivalia.client.jsonrpc.mock.service.ServiceMethodNotImplemented
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow

class TableMockService(private val tableStateProvider: MockTableStateProvider) :
    MockService {
    override val serviceName: String = "Gazebo.Tables.Poker.Table"

    override suspend fun <R : Any> subscribe(
        proxyString: String,
        interfaceName: String,
        methodName: String,
        param: List<Any>?,
        dataTypes: List<KClass<*>>?
    ): Flow<List<R>> {
        return when (methodName) {
            "subscribeToState" -> {
                // Yields null unless param holds exactly one String, and that null is passed on as
                // the table id.
                val tableId = param?.singleOrNull() as? String
                val table = tableStateProvider.observeTableState(proxyString, tableId)
                table as Flow<List<R>>
            }

            else -> throw ServiceMethodNotImplemented()
        }
    }
}
