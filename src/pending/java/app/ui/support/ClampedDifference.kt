/*
 * Wraps two paddings and reports, for each side, the first minus the second, never below zero.
 * Each side asks both operands with the same density, and left and right also pass the layout
 * direction. Equality, hashing and the text form depend only on the two operands.
 */
package app.ui.support

import androidx.compose.ui.layout.N_2
import androidx.compose.ui.unit.LayoutDirection

class ClampedDifference(
    val minuend: IntrinsicPadding,
    val subtrahend: IntrinsicPadding
) : IntrinsicPadding {

    /**
     * Example: a left of 16 minus 24 gives -8, which coerceAtLeast turns into 0, while 24 minus 16
     * stays 8.
     */
    override fun calculateLeftPadding(density: N_2, layoutDirection: LayoutDirection): Int =
        (
            minuend.calculateLeftPadding(density, layoutDirection) -
            subtrahend.calculateLeftPadding(density, layoutDirection)
        )
            .coerceAtLeast(0)

    override fun calculateTopPadding(density: N_2): Int =
        (minuend.calculateTopPadding(density) - subtrahend.calculateTopPadding(density))
            .coerceAtLeast(0)

    override fun calculateBottomPadding(density: N_2): Int =
        (minuend.calculateBottomPadding(density) - subtrahend.calculateBottomPadding(density))
            .coerceAtLeast(0)

    override fun calculateRightPadding(density: N_2, layoutDirection: LayoutDirection): Int =
        (
            minuend.calculateRightPadding(density, layoutDirection) -
            subtrahend.calculateRightPadding(density, layoutDirection)
        )
            .coerceAtLeast(0)

    override fun equals(other: Any?): Boolean =
        if (this === other) {
            true
        } else if (other is ClampedDifference) {
            (other.minuend == minuend) && (other.subtrahend == subtrahend)
        } else {
            false
        }

    override fun hashCode(): Int {
        // Multiplying the first hash by 31 makes swapping the two operands usually change the
        // hash.
        val result: Int = (31 * minuend.hashCode())

        return result + subtrahend.hashCode()
    }

    override fun toString(): String = "($minuend - $subtrahend)"
}
