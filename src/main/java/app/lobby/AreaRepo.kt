package app.lobby

import bridge.PokerValue

/**
 * The value type of Lobby subscribeToTables (LobbyService); the lobby's table classes implement it.
 */
interface AreaRepo : PokerValue
