package app.repo

import kotlinx.coroutines.flow.Flow

/**
 * 订阅成员余额。
 */
suspend fun WalletRepository.observeMemberBalances(
    memberIds: List<String>,
    officerId: String,
    currencyId: String,
): Flow<Result<List<ClubMemberBalance>, ClubBalancesError>> =
    lordeRioService.subscribeToUserBalances(memberIds, officerId, currencyId)
