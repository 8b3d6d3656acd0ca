package app.poker.results

/** One card of a hand-history row (`PlayerResult`), made by `cards.toCardModel`. */
data class Card(val card: com.gazeborpc.gazebo.tables.poker.Card?, val isOpen: Boolean, val fourColorDeck: Boolean)
