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
        val copy = if (table.order == null) table.copy(order = orders.firstOrNull { it.key == table.key }?.order) else table
        list.add(copy)
    }

    return list
}
