package app.poker.results

import com.gazeborpc.gazebo.tables.poker.Card

/** One card slot as `CardBinding` draws it: shown, its deck flag (`setCardImage`), the card, dimmed. */
data class CardItem(@JvmField val visible: Boolean, @JvmField val faceDown: Boolean, @JvmField val card: Card?, @JvmField val dimmed: Boolean)
