package app.poker.results

import app.table.result.TableResultItem

/** The results' order: [DESC] puts the biggest profit first. */
object ResultComparator {
    val DESC: Comparator<TableResultItem> = compareByDescending { it.profit }
}
