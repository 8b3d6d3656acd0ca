package io.brivalia.client.ui.table.tableshost

// Thumb 0 is visible if it's a player game or an observed game
val TableThumb0VisibleLambda = { isGamePlayer: Boolean, hasObservedGame: Boolean -> isGamePlayer || hasObservedGame }
