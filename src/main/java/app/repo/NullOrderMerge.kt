package app.repo

import app.lobby.PokerTable

/**
 * With no orders, items come back as the same list; otherwise a new list keeps items' order.
 */
fun nullOrderMerge(orders: List<PokerTable>?, items: List<PokerTable>) : List<PokerTable>  {
    if (orders == null) {
        return items
    }

    val list = ArrayList<PokerTable>(items.size)
    for (table in items) {
        // Only a missing order is filled, from the first entry with the same key; existing orders
        // win.
        val copy = if (table.order == null) table.copy(order = orders.firstOrNull { it.tableId == table.tableId }?.order) else table
        list.add(copy)
    }

    return list
}

/** The table with another order; PokerTable is no data class, so its fields are handed on one by one. */
private fun PokerTable.copy(order: String?) = PokerTable(areaId, tableId, gameType, name, playerCount, size, durationMs,
    startedAtMs, smallBlind, bigBlind, createdAtMs, status, finishedAtMs, isAutoRenewalEnabled, quality, order,
    qualityDescription, seats, rake, minBuyIn, chipsInPlay, averagePot, gameActivityEmoji, gameOptions, sameIPsAllowed,
    ante, straddle)
