/*
 * Moves a set of views around a closed path built through their starting positions.
 * setInitialPositions records the slot count, builds layoutPath by running a PlacementAction on
 * each pair of neighbouring positions, and measures the path. animateViews turns a step count into
 * two values per view: a signed distance to travel and a wrapped end distance along the path. It
 * hands these to a PositionUpdateListener driven by a ValueAnimator running from 1 to 0, and
 * rotationOffset accumulates the steps taken. animateRotation chooses the step count for a
 * requested move, and onDraw strokes any per-index paths in two alternating colors.
 */
package io.brivalia.client.ui.widget

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PathMeasure
import android.graphics.PointF
import android.util.AttributeSet
import android.util.SparseArray
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.Interpolator
import kotlin.math.sign
import rotation.PlacementAction
import rotation.PositionUpdateListener

class ViewRotator @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?
) : View(context, attrs, 0) {

    companion object {
        /**
         * Steps are counted from the arrangement passed to setInitialPositions.
         */
        private const val INITIAL_OFFSET = 0

        /**
         * With 5 slots and rotationOffset 1, delta 3 targets position 4, which is above 5 / 2 = 2,
         * so the views move 1 step. delta 1 targets 2 and moves -2. A target of 0 starts no
         * animation and leaves rotationOffset unchanged.
         */
        @JvmStatic
        fun animateRotation(
                rotator: ViewRotator,
                positionSortedPlaces: ArrayList<View>,
                delta: Int,
                animationDuration: Long
        ) {
            val interpolator = AccelerateDecelerateInterpolator()
            val currentPosition = getCurrentPosition(rotator, delta)
            // Moves by the shorter of the two directions around the ring
            val moveDistance = currentPosition.let {
                if (it > rotator.slotCount / 2) {
                    rotator.slotCount - it
                } else {
                    -it
                }
            }
            if (moveDistance != 0) {
                rotator.animateViews(
                        positionSortedPlaces,
                        moveDistance,
                        animationDuration,
                        interpolator
                )
            }
        }

        /**
         * Wraps rotationOffset + delta into 0 until slotCount. Adding slotCount before the second
         * remainder handles negatives: -1 with 5 slots gives -1 + 5 = 4. With no slots the result
         * is 0.
         */
        private fun getCurrentPosition(rotator: ViewRotator, delta: Int): Int {
            val slotCount: Int = rotator.slotCount
            val newPosition = rotator.rotationOffset + delta
            var handledCurrentPosition: Int
            handledCurrentPosition = 0.let {
                if (slotCount != 0) {
                    newPosition % slotCount
                } else {
                    it
                }
            } + slotCount
            handledCurrentPosition = handledCurrentPosition.let {
                if (slotCount != 0) {
                    it % slotCount
                } else {
                    it
                }
            }
            return handledCurrentPosition
        }
    }

    /**
     * Two-element scratch arrays, each sized for one x, y pair.
     */
    internal val positionBuffer = FloatArray(2)
    internal val tangentBuffer = FloatArray(2)

    /**
     * Layout path along actors should be moved.
     */
    internal val layoutPath = Path()

    /**
     * Scales per actor index, summed by [sumScales].
     */
    internal val scaleByIndex = SparseArray<Float>()

    /**
     * Object to help compute actors positions and angles of [layoutPath].
     */
    internal lateinit var layoutPathMeasure: PathMeasure

    /**
     * Number of rotation steps since initial position.
     */
    var rotationOffset: Int = INITIAL_OFFSET
        /**
         * Only setInitialPositions (which resets it) and animateViews (which adds to it) change
         * this value.
         */
        private set

    /**
     * Number of actors that maintained by rotator.
     */
    var slotCount = 0
        /**
         * Set only from the size of the list passed to setInitialPositions.
         */
        private set

    internal val pathsByIndex = SparseArray<Path>()
    /**
     * Holds the two paints keyed 0 and 1 that onDraw alternates between.
     */
    private val paintsByIndex = SparseArray<Paint>()

    init {
        setWillNotDraw(true)
        paintsByIndex.apply {
            put(
                    0,
                    Paint().apply {
                        color = Color.BLUE
                        strokeWidth = 2f
                        style = Paint.Style.STROKE
                        isAntiAlias = true
                    })
            put(
                    1,
                    Paint().apply {
                        color = Color.RED
                        strokeWidth = 2f
                        style = Paint.Style.STROKE
                        isAntiAlias = true
                    })
        }
    }

    /**
     * views must be non-empty, because reduce throws on an empty list, and already measured,
     * because the radius comes from their measured sizes. Call this before animateViews, which
     * needs layoutPathMeasure.
     */
    fun setInitialPositions(views: List<View>) {
        slotCount = views.size
        rotationOffset = INITIAL_OFFSET

        // Half the smallest side among all views, using integer division: views of 80 x 60 and 50
        // x 70 give 50 / 2 = 25.
        val circleRadius = views.map { Math.min(it.measuredWidth, it.measuredHeight) }
                .reduce { acc, size -> Math.min(acc, size) } / 2

        val positions = views.map { PointF(it.x, it.y) }
        layoutPathFromPositions(circleRadius, positions)
        // Created only after the path is complete, because a PathMeasure does not follow later
        // changes to its path.
        layoutPathMeasure = PathMeasure(layoutPath, false)
        invalidate()
    }

    private fun layoutPathFromPositions(actorRadius: Int, positions: List<PointF>) {
        layoutPath.apply {
            reset()
            incReserve(positions.size)
        }

        // Cleared before the new placements run, so scales from an earlier layout do not remain.
        scaleByIndex.clear()
        val placement = PlacementAction(this, actorRadius, positions)
        // Each position is paired with the next and the last with the first through the modulo, so
        // the pairs close the loop; a single position is paired with itself.
        positions.forEachIndexed { index, position ->
            placement.invoke(index, position, positions[(index + 1) % positions.size])
        }
    }

    /**
     * Sums the scales of [n] consecutive actors starting at [initialIndex], walking backwards
     * from the actor before [initialIndex] when [n] is negative. The result has the sign of [n].
     */
    private fun sumScales(initialIndex: Int, n: Int): Float {
        // n = 0 gives an empty range and a sum of 0. With scales 10, 20 and 30, (2, 2) sums
        // indices 2 and 0 to 40, and (1, -2) sums indices 0 and 2 to -40.
        val nRange = if (n > 0) {
            initialIndex until initialIndex + n
        } else {
            (initialIndex - 1).downTo(initialIndex + n)
        }
        return nRange.map {
            val actorIndex: Int = it.let {
                // Indices wrap by the entry count, so this assumes the keys run from 0 without
                // gaps.
                val actorsCount = scaleByIndex.size()
                var index = if (actorsCount != 0) {
                    it % actorsCount
                } else {
                    0
                }
                if (index < 0) {
                    index += actorsCount
                }
                index
            }
            scaleByIndex[actorIndex]
        }.sum() * n.sign
    }

    /**
     * views must be in slot order, because view i starts in slot (i + rotationOffset) wrapped into
     * 0 until slotCount. Calling this before setInitialPositions fails on the uninitialized
     * layoutPathMeasure.
     */
    fun animateViews(
            views: ArrayList<View>,
            delta: Int,
            animationDuration: Long,
            interpolator: Interpolator
    ) {
        views.withIndex().map {
            val (i, view) = it
            val startIndex = (i + rotationOffset)
                    .let {
                        val actorsCount = slotCount
                        var index = if (actorsCount != 0) {
                            it % actorsCount
                        } else {
                            0
                        }
                        if (index < 0) {
                            index += actorsCount
                        }
                        index
                    }
            // Signed distance the view travels, made up of the scales of the delta slots it
            // passes.
            val startScale = sumScales(startIndex, delta)
            // Distance from slot 0 to the target slot, wrapped below into 0 until the path length;
            // for example, -40 on a path of length 60 becomes 20.
            val endScale = sumScales(0, startIndex + delta)
            Triple(
                    view,
                    startScale,
                    layoutPathMeasure.length.let {
                        val result = endScale % it
                        if (result >= 0f) {
                            result
                        } else {
                            result + it
                        }
                    }
            )
        }.let {
            // The offset advances when the animation starts, not when it ends, so a call made
            // during a running animation counts from the new arrangement.
            rotationOffset += delta
            // Runs from 1 down to 0, and every frame goes to the PositionUpdateListener together
            // with the triples and this rotator.
            ValueAnimator.ofFloat(1f, 0f).apply {
                addUpdateListener(PositionUpdateListener(it, this@ViewRotator))
                this.interpolator = interpolator
                duration = animationDuration
            }
        }.start()
    }

    public override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        pathsByIndex.run {
            for (idx in 0 until size()) {
                val key = keyAt(idx)
                val subPath = valueAt(idx)
                // Keys alternate between the two paints: even keys draw blue, odd keys red.
                canvas.drawPath(subPath, paintsByIndex[key % paintsByIndex.size()])
            }
        }
    }
}
