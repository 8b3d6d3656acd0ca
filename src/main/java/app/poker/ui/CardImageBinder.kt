/*
 * Function object that shows the stored card, face up or face down, on whatever ImageView it is
 * given.
 */
package app.poker.ui

import android.widget.ImageView
import com.gazeborpc.gazebo.tables.poker.Card

class CardImageBinder(
    private val card: Card,
    private val faceUp: Boolean
): (ImageView) -> Unit  {

    override fun invoke(p1: ImageView) {
        p1.setCardImage(card, faceUp)
    }
}
