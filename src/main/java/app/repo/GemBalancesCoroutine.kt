/*
 * Streams the gem balance of the userSession user, throwing before subscribing when no credentials
 * are set; only one ID is sent, so the first entry is read.
 */
package app.repo

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * 订阅当前用户的宝石余额。
 */
suspend fun WalletRepository.observeUserGemBalances(): Flow<Long> {
    val userId = userSession.credentialsState.value?.id ?: error("No user ID")
    return lordeRioService.subscribeToUserGemBalances(listOf(userId)).map { it[0].balance }
}
