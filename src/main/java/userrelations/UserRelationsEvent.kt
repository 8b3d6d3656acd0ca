package userrelations

import bridge.PokerValue

/**
 * The value type of a user-relations subscription, which may arrive with no entries (KtorWebsocketService).
 */
interface UserRelationsEvent : PokerValue
