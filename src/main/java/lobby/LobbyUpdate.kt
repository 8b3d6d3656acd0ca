package lobby

import bridge.PokerValue

/**
 * A lobby subscription's value type that may arrive with no entries (KtorWebsocketService).
 */
interface LobbyUpdate : PokerValue
