/*
 * Forwards the club wallet flow for the given club, using its name and ownerId; a null club passes
 * null for both.
 */
package io.brivalia.client.ui.table.tableshost

import clubs.ClubInfo
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import app.repo.WalletRepository

internal suspend fun FlowCollector<Double?>.seatInfoFlatMap(
    clubInfo: ClubInfo?,
    walletRepo: WalletRepository
) {
    emitAll(
        walletRepo.observeClubWallet(
            clubName = clubInfo?.name,
            userId = clubInfo?.ownerId
        )
    )
}
