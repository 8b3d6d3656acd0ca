package app.poker.ui

import android.content.Context

class TextStyles(context: Context) {
    /**
     * Same resolver type with different drawable names for full-size and small cards: the default
     * mapper and the resolver's alternative one.
     */
    val primaryStyle = CardDrawableResolver(context)
    val secondaryStyle = CardDrawableResolver(context, CardDrawableResolver.unitTransform)
}
