package app.poker.results

/** One card of a hand-history row (`PlayerResult`): the card slot model `CardItem` that `CardBinding` draws (`layout_hh_card`). */
typealias Card = CardItem
