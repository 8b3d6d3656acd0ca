package app.poker.ui

import android.content.Context

class TextStyles(context: Context) {
    /**
     * Same resolver type with different asset folders for full-size and small cards.
     */
    val primaryStyle = CardDrawableResolver(context, CardDrawableResolver.cardsFolder)
    val secondaryStyle = CardDrawableResolver(context, CardDrawableResolver.cardsSmallFolder)
}
