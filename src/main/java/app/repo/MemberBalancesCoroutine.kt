package app.repo

import app.lorderio.Wallet
import kotlinx.coroutines.flow.Flow

/**
 * 订阅成员余额。
 */
suspend fun WalletRepository.observeMemberBalances(
    memberIds: List<String>,
    officerId: String,
    currencyId: String,
): Flow<List<Wallet>> =
    lordeRioService.subscribeToUserBalances(memberIds, officerId, currencyId)
