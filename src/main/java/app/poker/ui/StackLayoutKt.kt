/*
 * Lays out a card stack as a fan. computeChildLayouts derives each card's start margin, bottom
 * margin and rotation from the card count, owner and dimension resources. applyStackLayout writes
 * each result onto the matching child's MarginLayoutParams and rotation. Null stack params leave
 * the views untouched.
 */
@file:JvmName("StackLayoutKt")

package app.poker.ui

import android.content.res.Resources
import android.view.ViewGroup
import io.brivalia.client.R
import io.brivalia.client.ui.util.CardOwner
import io.brivalia.client.ui.util.GameType
import kotlin.math.PI
import kotlin.math.abs
import kotlin.math.cos

fun applyStackLayout(vg: ViewGroup, cardStackParams: CardStackParams?) {
    cardStackParams ?: return
    computeChildLayouts(vg.resources, cardStackParams).forEach {
        val view = vg.getChildAt(it.index)
        // getChildAt returns null for an index past the child count, so that card is skipped.
        view?.let { nnView ->
            val params = nnView.layoutParams as ViewGroup.MarginLayoutParams
            params.bottomMargin = it.bottomMargin
            params.setMarginStart(it.startMargin)
            nnView.layoutParams = params
            nnView.rotation = it.rotation
        }
    }
}

fun computeChildLayouts(resources: Resources, stackParams: CardStackParams): Array<CardCircularPosition> {
    val plo5 = GameType.PLO_5.numberOfHandCards
    val hands = stackParams.cardQuantity
    val isPlo = hands == plo5 || hands == GameType.PLO_4.numberOfHandCards || hands == GameType.PLO_6.numberOfHandCards
    val isNlhe = hands == GameType.NLHE.numberOfHandCards
    val isHero = stackParams.owner == CardOwner.HERO
    val isPlayer = stackParams.owner == CardOwner.PLAYER
    // The hero's cards stay upright, and PLO hands of other players fan wider than other stacks.
    val maxRotation: Float = when {
        isHero -> 0F
        isPlo && isPlayer -> 15F
        else -> 10F
    }
    val bottomOffset = if (isHero)  0F else resources.getDimension(R.dimen.bottom_offset)
    val margin: Int = resources.getDimensionPixelSize(
        when {
            // Branch order matters: hero PLO and NLHE come first, then open or non-player stacks,
            // then the choice by card count.
            isPlo && isHero -> R.dimen.plo_hero_first_card_margin
            isNlhe && isHero -> R.dimen.nlhe_hero_first_card_margin
            (isPlayer && stackParams.cardsOpen) || !isPlayer -> R.dimen.first_card_open_margin
            stackParams.cardQuantity > 3 -> R.dimen.big_card_margin
            else -> R.dimen.small_card_margin
        }
    )
    // Fans the cards out evenly from -maxRotation to maxRotation; the vertical shift follows the arc.
    return (0 until stackParams.cardQuantity).map { index ->
        val rotation = (maxRotation - -maxRotation) * index / (stackParams.cardQuantity - 1) + -maxRotation
        // The first card has no start margin. The bottom margin is the cosine rise from the fan's
        // edge: 0 at the outer cards and largest at the center, for example (1 - cos 10°) ×
        // bottomOffset.
        CardCircularPosition(index,
            if(index == 0) 0 else margin,
            ((abs(cos(rotation * PI / 180)) - abs(cos(maxRotation * PI / 180))) * bottomOffset).toInt(),
            if (isHero) 0F else rotation
        )
    }.toTypedArray()
}
