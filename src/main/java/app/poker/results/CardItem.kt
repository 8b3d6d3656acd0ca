package app.poker.results

import com.gazeborpc.gazebo.tables.poker.Card

/** One card slot of a seat's card grid, as `CardBinding` draws it (written from that binding's reads). */
class CardItem(@JvmField val visible: Boolean, @JvmField val faceDown: Boolean, @JvmField val card: Card?, @JvmField val dimmed: Boolean)
