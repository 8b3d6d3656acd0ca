/*
 * Applies a padding to one child during layout and exposes a combined padding to inner modifiers.
 * o reads the padding an outer modifier stored under PaddingModifierKey.key. It keeps the clamped
 * difference for this node's own measuring, and f hands out the SumPaddingValues under the key
 * returned by getKey. z measures the child from that difference and places it shifted by the left
 * and top amounts. Both state holders are built from padding and only o replaces them, so z works
 * from that initial value until o has run.
 */
package app.ui.support

import O0.c_2
import androidx.compose.runtime.w1_2
import androidx.compose.ui.layout.J_2
import androidx.compose.ui.layout.M_2
import androidx.compose.ui.layout.N_2
import androidx.compose.ui.layout.a0_2
import androidx.compose.ui.layout.z_2
import u0.d_2
import u0.i_2
import u0.j_2

class PaddingValuesModifier(val padding: IntrinsicPadding) : z_2, d_2, u0.h<IntrinsicPadding> {
    val differenceState = w1_2.f(padding)
    val sumState = w1_2.f(padding)

    // Padding already consumed by an outer modifier is excluded here and added for inner ones
    @Override
    override fun o(scope: i_2) {
        val value: IntrinsicPadding =
            scope.K0(
                PaddingModifierKey.key
            )
        // Example: an own top of 16 with 10 already taken outside leaves 6 for this node, while
        // sumState gets SumPaddingValues of 10 and 16.
        val new: ClampedDifference =
            ClampedDifference(
                padding,
                value
            )
        this.differenceState.value = new
        val new2: SumPaddingValues =
            SumPaddingValues(
                value,
                padding
            )
        this.sumState.value = new2
    }

    @Override
    override fun getKey(): j_2<IntrinsicPadding> = PaddingModifierKey.key

    @Override
    override fun f(): IntrinsicPadding = sumState.value

    @Override
    override fun z(receiver: N_2, measurable: J_2, constraints: Long): M_2 {
        val difference: IntrinsicPadding = differenceState.value

        val calculateBottomPadding = difference.calculateBottomPadding(receiver)

        val calculateTopPadding: Int = difference.calculateTopPadding(receiver)

        val calculateLeftPadding =
            difference.calculateLeftPadding(
                receiver,
                receiver.layoutDirection
            )

        val calculateRightPadding =
            difference.calculateRightPadding(
                receiver,
                receiver.layoutDirection
            )

        val verticalPadding: Int = (calculateTopPadding + calculateBottomPadding)

        val horizontalPadding = (calculateLeftPadding + calculateRightPadding)

        // The child is measured with the constraints passed through c_2.i together with the
        // negated horizontal and vertical totals, and the reported width and height add the same
        // totals back to placeable.A and placeable.B.
        val placeable: a0_2 =
            measurable.H(
                c_2.i(
                    (-horizontalPadding),
                    (-verticalPadding),
                    constraints
                )
            )

        val placeable2: PaddingPlaceable =
            PaddingPlaceable(
                calculateLeftPadding,
                calculateTopPadding,
                placeable
            )
        return receiver.e1(
            c_2.g(
                (placeable.A + horizontalPadding),
                constraints
            ),
            c_2.f(
                (placeable.B + verticalPadding),
                constraints
            ),
            emptyMap(),
            placeable2
        )
    }

    /**
     * Equality and hashing use only padding, so the two state holders never affect them.
     */
    @Override
    override fun equals(other: Any?): Boolean =
        if (this === other) {
            true
        } else if (other is PaddingValuesModifier) {
            (other.padding == padding)
        } else {
            false
        }

    @Override
    override fun hashCode(): Int {
        return padding.hashCode()
    }
}
