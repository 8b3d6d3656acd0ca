package app.table.flow

import Ta.k_2

/**
 * Step and increment are nullable, so callers must handle their absence.
 */
data class BetParams(val range: k_2, val step: Long?, val increment: Long?)
