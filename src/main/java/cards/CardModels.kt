package cards

import app.poker.results.Card
import welbebex.HandCard

/** A hand-history card as the panel draws it: the table card (null while hidden), open or its back, in the chosen deck's colours. */
fun HandCard.toCardModel(fourColorDeck: Boolean) = Card(isOpen == true, fourColorDeck, card, false)
