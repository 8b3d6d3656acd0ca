/*
 * Maps rebuy configs and a chip balance to a rebuy status.
 */
package io.brivalia.client.ui.table.tableshost

import app.tournament3.ReBuyConfigs

internal fun reBuyAvailability(reBuyInfo: ReBuyConfigs?, chipBalance: Long): ReBuyStatus =
    when {
        reBuyInfo == null                   -> ReBuyStatus.UNKNOWN
        // An equal balance counts as enough: an amount of 100 with a balance of 100 gives
        // AVAILABLE.
        reBuyInfo.amount <= chipBalance     -> ReBuyStatus.AVAILABLE
        else                                -> ReBuyStatus.NOT_AVAILABLE
    }
