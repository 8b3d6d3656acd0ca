package app.lobby2

import app.lobby3.LobbyItem

/** Orders the lobby's table rows by their `order`, a null order first (as the club lists order areas). */
class TableOrderComparator : Comparator<LobbyItem.TableLobbyItem> {
    override fun compare(o1: LobbyItem.TableLobbyItem, o2: LobbyItem.TableLobbyItem): Int = compareValues(o1.order, o2.order)
}
