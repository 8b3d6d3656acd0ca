package app.table.animation

/** A seat's index at the table, as the seat animation flows (`BetPlacedFlow`) take it. */
typealias SeatIndex = Int
