package app.lobby

import bridge.PokerValue

/**
 * The value type of Lobby subscribeToUserGames (LobbyService); the lobby's user-game classes implement it.
 */
interface AvatarSelection : PokerValue
