/*
 * Supplies a fixed wallet balance to subscribers instead of a live wallet service. subscribe maps
 * its one supported method name to getUserBalance. That builder emits, once, a list holding a
 * single wallet with a balance of 2000000 and an owner id made by createWalletId.
 */
package io.brivalia.client.jsonrpc.mock.service

import app.lorderio.Wallet
import app.lorderio.WalletId
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

class MockWalletAdminService : MockService {
    override val serviceName: String
        get() = "Gazebo.LordeRio.Service"

    private fun createWalletId(
        currency:String = "",
        userId:String = "",
        userHandle:String = "",
        wltId:String = "",
        type:String = "",
        isDeleted: Boolean = false,
        createdDate: String? = null
    ) :WalletId {
        // Builds the WalletId from userId alone; every other field is null or false whatever
        // arguments are passed.
        return WalletId(null, null, null, userId, null, false, null)
    }

    private fun getUserBalance(): Flow<List<Wallet>> {

        val wallets = listOf(
            Wallet(
                ownerId = createWalletId(),
                balance = 2000000L
            )
        )

        return flowOf(wallets)
    }

    override suspend fun <R> subscribe(
        proxyString: String,
        interfaceName: String,
        methodName: String,
        param: List<Any?>,
        dataTypes: List<KClass<*>>
    ): Flow<List<R>> {
        // The other arguments are not consulted; any name but subscribeToUserBalances throws
        // ServiceMethodNotImplemented.
        when (methodName) {
            "subscribeToUserBalances" -> return (getUserBalance() as Flow<List<R>>)
            else -> throw ServiceMethodNotImplemented()
        }
    }
}
