package rotation

import android.animation.ValueAnimator
import android.view.View
import io.brivalia.client.ui.widget.ViewRotator

/**
 * Moves each view along the rotator's path: the animated value runs from 1 to 0, so a view starts
 * its start scale short of its target distance and ends on it (ViewRotator calls it).
 */
class PositionUpdateListener(
    private val moves: List<Triple<View, Float, Float>>,
    private val rotator: ViewRotator,
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animator: ValueAnimator) {
        val fraction = animator.animatedValue as Float
        val measure = rotator.layoutPathMeasure
        val length = measure.length
        for ((view, startScale, endDistance) in moves) {
            val distance = ((endDistance - startScale * fraction) % length + length) % length
            measure.getPosTan(distance, rotator.positionBuffer, rotator.tangentBuffer)
            view.x = rotator.positionBuffer[0]
            view.y = rotator.positionBuffer[1]
        }
    }
}
