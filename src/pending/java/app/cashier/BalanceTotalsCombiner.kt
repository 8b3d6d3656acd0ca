/*
 * Builds a finished-loading ObraLorUiState from a club amount and the summed member wallet
 * balances, formatting each with TimeFormatter.format(false, ...).
 */
package app.cashier

import app.obralor.ObraLorUiState
import app.extensions.TimeFormatter
import app.lorderio.Wallet

private fun balanceTotalsCombiner(club: Long, members: List<Wallet>?): ObraLorUiState {
    // A null member list counts as 0, so with club 500 the total is formatted from 500.
    val mTotal = members?.sumOf { it.balance } ?: 0L
    return ObraLorUiState(
        club = TimeFormatter.format(false, club),
        mTotal = TimeFormatter.format(false, mTotal),
        total = TimeFormatter.format(false, mTotal + club),
        isLoading = false
    )
}
