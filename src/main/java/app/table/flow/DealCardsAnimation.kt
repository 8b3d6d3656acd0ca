/*
 * Animates card dealing. Each dealt card view flies from the center of the deal target spacer to
 * its slot in a seat's card stack while fading in and scaling. Card layouts for player and hero
 * stacks are computed once, every seat container's transforms are reset, and then a round-major
 * list of (view, isHero) pairs is built. A card's index in that list sets its start delay at 80 ms
 * per card. Each card runs a delay animator and then a 160 ms alpha-and-position set.
 */
package app.table.flow

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.graphics.PointF
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import app.table.animation.DealStartEndListener
import app.table.animation.AnimatorUpdateListener
import app.table.animation.AnimationRequest
import app.table.animation.DealPositionProvider
import app.table.animation.DealStartListener
import app.table.animation.ValueUpdater
import app.table.animation.ZeroDelayUpdater
import app.table.animation.centerPosition
import app.table.animation.commonAncestorOffset
import app.table.animation.halfSize
import app.table.animation.setCenterPosition
import app.ui.binding.AbstractRowBinding
import app.ui.binding.BooleanBindingBase
import app.ui.binding.PlayerSeatBinding2
import app.poker.ui.CardStackParams
import app.poker.ui.computeChildLayouts
import io.brivalia.client.R
import io.brivalia.client.ui.table.TableFragment
import io.brivalia.client.ui.util.CardOwner

class DealCardsAnimation(
    private val tableFragment: TableFragment,
    private val bindingTriples: List<Triple<PlayerSeatBinding2, AbstractRowBinding, BooleanBindingBase>>
) : (AnimationRequest) -> Unit {
    override fun invoke(request: AnimationRequest) {
        // The cast throws ClassCastException for any request other than AnimateCardsDealt.
        request as AnimationRequest.AnimateCardsDealt
        val dealTarget = tableFragment.binding.chipRail.centerSpacer
        val heroCardStack = tableFragment.binding.seatPanel.header
        val seats = bindingTriples.map { it.first as PlayerSeatBinding2 }
        val resources = dealTarget.resources
        // Layouts depend only on the card count and owner, so they are computed once and later
        // looked up by the card's child index.
        val playerLayouts = computeChildLayouts(
            resources, CardStackParams(
                request.cardQuantity,
                false,
                CardOwner.PLAYER
            )
        )
        val heroLayouts = computeChildLayouts(
            resources, CardStackParams(
                request.cardQuantity,
                false,
                CardOwner.HERO
            )
        )
        // Clears translation, scale, rotation and fade on every seat's card container, including
        // seats that are not dealt.
        seats.forEach { seatBinding ->
            seatBinding.seatInfo.containerLayout.apply {
                translationY = 0f
                translationX = 0f
                scaleX = 1f
                scaleY = 1f
                rotation = 0f
                alpha = 1f
            }
        }
        val cardDisplacements = dealTarget.centerPosition()
        // One round per card: every dealt seat gets its card view for that round, hero cards come from the table's own stack.
        val tempCards: List<Pair<View, Boolean>> = buildList {
            // ix indexes six-entry lists, so a cardQuantity above six throws
            // IndexOutOfBoundsException. With two cards and seats {0, 2}, the list is seat0-card0,
            // seat2-card0, seat0-card1, seat2-card1.
            repeat(request.cardQuantity) { ix ->
                val cellGroups = seats.filterIndexed { i, _ -> request.seats.contains(i) }.map { binding ->
                    val isHero = binding.viewModel?.tableActive?.value == true
                    // A seat counts as the hero only when its viewModel's tableActive value is
                    // true. A null viewModel or value counts as a player seat.
                    val seatSlot = if (isHero) {
                        listOf(
                            heroCardStack.seatsView,
                            heroCardStack.potView,
                            heroCardStack.chipsView,
                            heroCardStack.actionsView,
                            heroCardStack.timerView,
                            heroCardStack.infoView
                        )[ix].root
                    } else {
                        val cardStack = binding.seatInfo
                        listOf(
                            cardStack.firstContainer,
                            cardStack.secondContainer,
                            cardStack.thirdContainer,
                            cardStack.fourthContainer,
                            cardStack.fifthContainer,
                            cardStack.sixthContainer
                        )[ix].root
                    }
                    seatSlot to isHero
                }
                addAll(cellGroups)
            }
        }
        tempCards.forEachIndexed { i, (v, hero) ->
            val ca = commonAncestorOffset(v, dealTarget)
            // Hero cards start fully transparent, and other cards start at half alpha.
            val startAlpha = if (hero) .0f else .5f
            // A hero card's scale factor is the ratio of the card_edge and ctv_width dimensions,
            // and a player card's is 1.
            val startScale = if (hero) {
                v.resources.getDimension(R.dimen.card_edge) / v.resources.getDimension(R.dimen.ctv_width)
            }
            else 1f
            val parent = (v.parent) as ViewGroup
            val cix = parent.indexOfChild(v)
            val layouts = if (hero) heroLayouts else playerLayouts
            val layout = layouts[cix]
            // Horizontal target is the child index times the layout's start margin, plus half the
            // card width; index 1, margin 20 and half width 30 give 50.
            val tx = cix * layout.startMargin + v.halfSize().x
            // Vertical target puts the card's center half a card plus the bottom margin above the
            // parent's bottom; height 200, half height 40 and margin 8 give 152.
            val ty = (v.parent as ViewGroup).height.toFloat() -
                    v.halfSize().y -
                    layout.bottomMargin
            val positionProvider = DealPositionProvider(ca, cardDisplacements)
            val finalCard = PointF(tx, ty)
            val animationBaseDelay = i * 80L
            // This listener gets the view and the card's position in the deal order.
            val endCard = DealStartListener(v, null, i)

            // The view is placed at the provider's start position, with alpha and rotation set,
            // before any animator runs.
            v.apply {
                alpha = startAlpha
                setCenterPosition(positionProvider())
                rotation = 0f
            }
            val valueUpdater = ValueUpdater(
                startScale,
                v,
                finalCard,
                positionProvider,
                layout.rotation)
            // A fraction from 0 to 1 drives the value updater, which receives the start scale, the
            // final point, the position provider and the layout rotation.
            val positionAnimator = ValueAnimator.ofFloat(.0f, 1.0f)
            positionAnimator.duration = 160L
            positionAnimator.addUpdateListener(AnimatorUpdateListener(valueUpdater))

            val spectrum = ObjectAnimator.ofFloat(
                v,
                "alpha",
                startAlpha,
                1.0f
            )
            spectrum.duration = 160L
            val setMix = AnimatorSet().apply {
                // An AnimatorSet's interpolator is applied to its child animators, so fade and
                // movement decelerate together.
                interpolator = DecelerateInterpolator(2f)
                playTogether(spectrum, positionAnimator)
            }
            // A 0-to-0 animator changes no value; it only waits for the card's delay, passing its
            // updates to ZeroDelayUpdater.
            val mixDelay = ValueAnimator.ofFloat(.0f, .0f)
            mixDelay.duration = animationBaseDelay
            mixDelay.addUpdateListener(ZeroDelayUpdater(valueUpdater))
            AnimatorSet().apply {
                // The fade-and-move set starts only after the delay animator ends.
                play(setMix).after(mixDelay)
                addListener(DealStartEndListener(endCard))
            }.start()
        }
    }
}
