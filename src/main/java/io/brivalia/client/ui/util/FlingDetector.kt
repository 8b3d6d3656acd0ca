/*
 * Gesture listener that runs a callback when a fling moves mainly in one configured direction. The
 * dominant axis comes from comparing absolute X and Y velocities. It takes effect once it is
 * passed to a GestureDetector that receives touch events.
 */
package io.brivalia.client.ui.util

import android.view.GestureDetector
import android.view.MotionEvent
import kotlin.math.abs

class FlingDetector(
    private val direction: Direction,
    private val callback: () -> Unit
) : GestureDetector.SimpleOnGestureListener() {

    override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
        // Equal X and Y speeds count as neither horizontal nor vertical, so an exact diagonal
        // never fires.
        val isFlingHorizontally = (abs(velocityY) < abs(velocityX))
        val isFlingRightOrLeft = (velocityX > 0 && direction == Direction.RIGHT)
                || (velocityX < 0 && direction == Direction.LEFT)

        val isFlingVertically = abs(velocityY) > abs(velocityX)
        // Screen Y grows downward, so negative velocityY is upward: velocityY -800 with velocityX
        // 100 matches TOP.
        val isFlingTopOrBottom = (velocityY < 0 && direction == Direction.TOP)
            || (velocityY > 0 && direction == Direction.BOTTOM)

        return when {
            isFlingHorizontally && isFlingRightOrLeft -> {
                callback()
                true
            }
            isFlingVertically && isFlingTopOrBottom -> {
                callback()
                true
            }
            else -> {
                // The base listener returns false, so an unmatched fling is left unconsumed.
                super.onFling(e1, e2, velocityX, velocityY)
            }
        }
    }

    enum class Direction {
        LEFT, RIGHT, TOP, BOTTOM
    }
}
