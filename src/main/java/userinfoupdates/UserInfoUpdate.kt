package userinfoupdates

import bridge.PokerValue

/**
 * The value type of a user-info updates subscription, which may arrive with no entries (KtorWebsocketService).
 */
interface UserInfoUpdate : PokerValue
