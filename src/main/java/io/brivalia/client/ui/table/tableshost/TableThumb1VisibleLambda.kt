package io.brivalia.client.ui.table.tableshost

// Thumb 1 is visible if it's a player game or an observed game
val TableThumb1VisibleLambda =
    { isPlayerGame: Boolean, hasObservedGame: Boolean ->
        isPlayerGame || hasObservedGame
    }
